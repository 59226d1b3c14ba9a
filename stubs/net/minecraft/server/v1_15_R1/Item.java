// Stand-in for the Minecraft 1.15 server (not the real one): an item kind, known by its key ("stone").
package net.minecraft.server.v1_15_R1;

public class Item implements IMaterial {

    private final String key;

    public Item(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public Item getItem() {
        return this;
    }
}
