// Stand-in for the Minecraft 1.15 server (not the real one): an NBT compound of strings, numbers, flags,
// string lists and nested compounds, written as text the way the server writes it.
package net.minecraft.server.v1_15_R1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound {

    /**
     * Keys keep their insertion order here, so toString lists them in the order they were set; the
     * server's compound holds them in a hash map with no set order.
     */
    private final Map<String, Object> map = new LinkedHashMap<>();

    public Set<String> getKeys() {
        return map.keySet();
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    public void remove(String key) {
        map.remove(key);
    }

    public void set(String key, NBTTagCompound compound) {
        map.put(key, compound);
    }

    /** The compound under the key, or a new empty one (not attached) when there is none. */
    public NBTTagCompound getCompound(String key) {
        Object value = map.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public void setString(String key, String value) {
        map.put(key, value);
    }

    public String getString(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void setInt(String key, int value) {
        map.put(key, value);
    }

    public int getInt(String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void setByte(String key, byte value) {
        map.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return getInt(key) != 0;
    }

    public void setStringList(String key, List<String> value) {
        map.put(key, new ArrayList<>(value));
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String key) {
        Object value = map.get(key);
        return value instanceof List ? new ArrayList<>((List<String>) value) : new ArrayList<>();
    }

    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            copy.map.put(entry.getKey(), value instanceof NBTTagCompound ? ((NBTTagCompound) value).copy() : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && map.equals(((NBTTagCompound) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (text.length() > 1) {
                text.append(',');
            }
            text.append(entry.getKey()).append(':').append(write(entry.getValue()));
        }
        return text.append('}').toString();
    }

    private static String write(Object value) {
        if (value instanceof String) {
            return '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        }
        if (value instanceof Byte) {
            return value + "b";
        }
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(write(item));
            }
            return "[" + String.join(",", items) + "]";
        }
        return String.valueOf(value);
    }
}
