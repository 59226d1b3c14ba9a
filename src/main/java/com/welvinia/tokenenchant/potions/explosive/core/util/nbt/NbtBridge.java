/*
 * Moves an item's tag between a Bukkit stack and the server's own item stack by reflection. getTag
 * converts the stack with CraftItemStack.asNMSCopy and reads its tag. setTag writes the tag onto
 * such a converted copy and turns it back with asBukkitCopy. Any reflective failure is rethrown as
 * IllegalStateException.
 */
package com.welvinia.tokenenchant.potions.explosive.core.util.nbt;

import com.welvinia.tokenenchant.potions.explosive.core.util.reflect.ReflectionUtil;
import com.welvinia.tokenenchant.potions.explosive.mapping.lookup.NbtCompound;

import java.lang.reflect.Method;

import org.bukkit.inventory.ItemStack;

// Reads and writes an item's NBT tag through the server's own item stack.
public class NbtBridge {

    public static NbtCompound getTag(ItemStack stack) {
        try {
            Object tag = ReflectionUtil.invokeMethod(asNmsCopy(stack), "getTag", new Object[0]);
            // A stack without a tag gives a new empty compound, so callers never receive null.
            return tag == null ? new NbtCompound() : new NbtCompound(tag);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // Returns a copy of the stack that carries the tag.
    public static ItemStack setTag(ItemStack stack, NbtCompound tag) {
        try {
            Object nmsStack = asNmsCopy(stack);
            ReflectionUtil.invokeMethod(nmsStack, "setTag", new Object[] {tag.getHandle()});
            // The tag is written onto the server-side copy; asBukkitCopy is looked up by name
            // alone because no parameter types are passed.
            return (ItemStack) craftItemStackMethod("asBukkitCopy", new Class[0]).invoke(null, nmsStack);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object asNmsCopy(ItemStack stack) throws Exception {
        return craftItemStackMethod("asNMSCopy", new Class[] {ItemStack.class}).invoke(null, stack);
    }

    private static Method craftItemStackMethod(String name, Class<?>[] parameterTypes) throws Exception {
        // The CraftBukkit class is resolved in the running server's versioned package on each
        // call.
        return ReflectionUtil.getMethod(ReflectionUtil.getCraftClass("inventory.CraftItemStack"), name, parameterTypes);
    }
}
