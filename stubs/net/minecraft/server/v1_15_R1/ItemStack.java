// Stand-in for the Minecraft 1.15 server (not the real one): the server's item stack, with its NBT tag and
// its names.
package net.minecraft.server.v1_15_R1;

public class ItemStack {

    private final Item item;
    private final int count;
    private NBTTagCompound tag;

    public ItemStack(IMaterial material) {
        this(material, 1);
    }

    public ItemStack(IMaterial material, int count) {
        this.item = material.getItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean hasTag() {
        return tag != null;
    }

    public NBTTagCompound getTag() {
        return tag;
    }

    public void setTag(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** Writes the stack (id, count and tag) into the compound and returns it. */
    public NBTTagCompound save(NBTTagCompound compound) {
        compound.setString("id", "minecraft:" + item.getKey());
        compound.setByte("Count", (byte) count);
        if (tag != null) {
            compound.set("tag", tag.copy());
        }
        return compound;
    }

    /** The custom name given to the stack, or null when it has none. */
    public IChatBaseComponent getDisplayName() {
        NBTTagCompound display = tag == null ? new NBTTagCompound() : tag.getCompound("display");
        return display.hasKey("Name") ? new ChatComponentText(display.getString("Name")) : null;
    }

    /** The name shown for the stack: its custom name, else the item's own ("Diamond Pickaxe"). */
    public IChatBaseComponent getName() {
        IChatBaseComponent custom = getDisplayName();
        if (custom != null) {
            return custom;
        }
        StringBuilder name = new StringBuilder();
        for (String word : item.getKey().split("_")) {
            name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return new ChatComponentText(name.toString());
    }
}
