/*
 * Wraps a server NBTTagCompound, held as a plain Object, and forwards each operation to the method
 * of the same name by reflection, choosing that method by name and argument count. Reflective
 * failures surface as IllegalStateException.
 */
package com.welvinia.tokenenchant.potions.explosive.mapping.lookup;

import com.welvinia.tokenenchant.potions.explosive.core.util.reflect.ReflectionUtil;

// An NBT compound of the running server, reached by reflection.
public class NbtCompound {

    private final Object handle;

    public NbtCompound() {
        try {
            // Builds a fresh, empty compound of the running server's version.
            this.handle = ReflectionUtil.getNmsClass("NBTTagCompound").getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public NbtCompound(Object handle) {
        this.handle = handle;
    }

    public Object getHandle() {
        return handle;
    }

    public NbtCompound getCompound(String key) {
        // Wraps whatever the server returns; if that is a new compound for a missing key, changes
        // reach the parent only after setCompound, as NbtHelper.setString does.
        return new NbtCompound(call("getCompound", key));
    }

    public boolean hasKey(String key) {
        return (Boolean) call("hasKey", key);
    }

    public void setCompound(String key, NbtCompound compound) {
        // Stores the wrapped handle itself under the key through the server's set method.
        call("set", key, compound.handle);
    }

    public void setString(String key, String value) {
        call("setString", key, value);
    }

    public String getString(String key) {
        return (String) call("getString", key);
    }

    private Object call(String method, Object... args) {
        try {
            return ReflectionUtil.invokeMethod(handle, method, args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
