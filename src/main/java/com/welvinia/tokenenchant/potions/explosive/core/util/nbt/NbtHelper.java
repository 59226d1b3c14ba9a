package com.welvinia.tokenenchant.potions.explosive.core.util.nbt;

import com.welvinia.tokenenchant.potions.explosive.core.util.reflect.ReflectionUtil;
import com.welvinia.tokenenchant.potions.explosive.mapping.lookup.NbtCompound;

import org.bukkit.inventory.ItemStack;

// Looks up and writes values in an item's NBT tag.
public class NbtHelper {

    public static Boolean getBoolean(ItemStack stack, String key) {
        try {
            return (Boolean) ReflectionUtil.invokeMethod(NbtBridge.getTag(stack).getHandle(), "getBoolean", new Object[] {key});
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean hasKey(ItemStack stack, String key) {
        return NbtBridge.getTag(stack).hasKey(key);
    }

    // The string under compound.key, or null when the compound has no such key.
    public static String getString(ItemStack stack, String compound, String key) {
        NbtCompound tag = NbtBridge.getTag(stack).getCompound(compound);
        return tag.hasKey(key) ? tag.getString(key) : null;
    }

    // Returns a copy of the stack with compound.key set to the value.
    public static ItemStack setString(ItemStack stack, String compound, String key, String value) {
        NbtCompound tag = NbtBridge.getTag(stack);
        NbtCompound child = tag.getCompound(compound);
        child.setString(key, value);
        tag.setCompound(compound, child);
        return NbtBridge.setTag(stack, tag);
    }
}
