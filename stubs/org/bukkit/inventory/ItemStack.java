// Stand-in for the Bukkit API (not the real server): an item stack with its enchantments and its meta. As on
// a 1.13+ server, its durability is the meta's damage, and legacy data values cannot be set.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_15_R1.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack implements Cloneable {

    private Material type;
    private int amount;
    /**
     * Enchantments are kept beside the meta, so getItemMeta does not show them; in Bukkit they
     * belong to the meta.
     */
    private Map<Enchantment, Integer> enchantments = new HashMap<>();
    private CraftMetaItem meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = Objects.requireNonNull(type, "Material cannot be null");
        this.amount = amount;
    }

    @Deprecated
    public ItemStack(Material type, int amount, short damage) {
        this(type, amount);
        if (damage != 0) {
            setDurability(damage);
        }
    }

    @Deprecated
    public ItemStack(Material type, int amount, short damage, Byte data) {
        this(type, amount, damage);
        if (data != null && data != 0) {
            throw new IllegalArgumentException("legacy data values are not supported for " + type);
        }
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Deprecated
    public short getDurability() {
        return meta == null ? 0 : (short) meta.getDamage();
    }

    @Deprecated
    public void setDurability(short durability) {
        CraftMetaItem changed = meta == null ? CraftMetaItem.forMaterial(type) : meta;
        changed.setDamage(durability);
        meta = changed;
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.isEmpty();
    }

    public ItemMeta getItemMeta() {
        // Gives a meta even for AIR, where Bukkit returns null.
        return meta == null ? CraftMetaItem.forMaterial(type) : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        // Always reports success; Bukkit returns false when the meta cannot be applied to the
        // stack's material.
        meta = itemMeta == null ? null : ((CraftMetaItem) itemMeta).clone();
        return true;
    }

    public boolean containsEnchantment(Enchantment enchantment) {
        return enchantments.containsKey(enchantment);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    @Deprecated
    public MaterialData getData() {
        return new MaterialData(type);
    }

    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && enchantments.equals(other.enchantments)
                && Objects.equals(getItemMeta(), other.getItemMeta());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && amount == ((ItemStack) other).amount && isSimilar((ItemStack) other);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount);
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.enchantments = new HashMap<>(enchantments);
            copy.meta = meta == null ? null : meta.clone();
            return copy;
        } catch (CloneNotSupportedException impossible) {
            throw new AssertionError(impossible);
        }
    }
}
