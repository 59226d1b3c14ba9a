// Stand-in for CraftBukkit 1.15 (not the real server): copies an item between the API and the server's own
// item stack, its NBT tag (meta and enchantments) included.
package org.bukkit.craftbukkit.v1_15_R1.inventory;

import net.minecraft.server.v1_15_R1.Item;
import net.minecraft.server.v1_15_R1.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {

    /**
     * Only these two enchantments survive a copy in this stub; CraftBukkit carries every
     * enchantment, as a list of id and level entries rather than a compound keyed by name.
     */
    private static final Enchantment[] ENCHANTMENTS = {Enchantment.LOOT_BONUS_BLOCKS, Enchantment.DURABILITY};

    private CraftItemStack() {
    }

    public static net.minecraft.server.v1_15_R1.ItemStack asNMSCopy(ItemStack stack) {
        net.minecraft.server.v1_15_R1.ItemStack copy = new net.minecraft.server.v1_15_R1.ItemStack(
                new Item(stack.getType().name().toLowerCase()), stack.getAmount());
        NBTTagCompound tag = ((CraftMetaItem) stack.getItemMeta()).toTag();
        NBTTagCompound enchantments = new NBTTagCompound();
        for (Enchantment enchantment : ENCHANTMENTS) {
            if (stack.containsEnchantment(enchantment)) {
                enchantments.setInt(enchantment.getName(), stack.getEnchantmentLevel(enchantment));
            }
        }
        if (!enchantments.getKeys().isEmpty()) {
            tag.set("Enchantments", enchantments);
        }
        copy.setTag(tag.getKeys().isEmpty() ? null : tag);
        return copy;
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_15_R1.ItemStack original) {
        Material material = Material.valueOf(original.getItem().getKey().toUpperCase());
        ItemStack stack = new ItemStack(material, original.getCount());
        NBTTagCompound tag = original.hasTag() ? original.getTag().copy() : new NBTTagCompound();
        NBTTagCompound enchantments = tag.getCompound("Enchantments");
        for (Enchantment enchantment : ENCHANTMENTS) {
            if (enchantments.hasKey(enchantment.getName())) {
                stack.addUnsafeEnchantment(enchantment, enchantments.getInt(enchantment.getName()));
            }
        }
        tag.remove("Enchantments");
        stack.setItemMeta(CraftMetaItem.fromTag(material, tag));
        return stack;
    }
}
