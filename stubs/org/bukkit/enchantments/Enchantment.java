// Stand-in for the Bukkit API (not the real server): the enchantments the add-on reads.
package org.bukkit.enchantments;

public final class Enchantment {

    public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment("LOOT_BONUS_BLOCKS");
    public static final Enchantment DURABILITY = new Enchantment("DURABILITY");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
