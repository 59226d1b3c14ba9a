// Stand-in for the Bukkit API (not the real server): a block of a world, with its drops and metadata.
// Drops: ores give their item, stone gives cobblestone, clay gives clay balls, anything else itself; mined
// with a tool, blocks of stone, ore, brick or terracotta give nothing unless the tool is a pickaxe.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;

public class Block {

    private static final Map<Material, ItemStack> DROPS = new HashMap<>();

    static {
        DROPS.put(Material.STONE, new ItemStack(Material.COBBLESTONE));
        DROPS.put(Material.COAL_ORE, new ItemStack(Material.COAL));
        DROPS.put(Material.DIAMOND_ORE, new ItemStack(Material.DIAMOND));
        DROPS.put(Material.CLAY, new ItemStack(Material.CLAY_BALL, 4));
        DROPS.put(Material.GRASS_BLOCK, new ItemStack(Material.DIRT));
    }

    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    private final Map<String, MetadataValue> metadata = new HashMap<>();

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    /**
     * Always 0 here; Bukkit gives the block's legacy data value.
     */
    @Deprecated
    public byte getData() {
        return 0;
    }

    /** The drops of the block, whatever it is mined with. */
    public Collection<ItemStack> getDrops() {
        return getDrops(null);
    }

    /** The drops of the block mined with that tool (any tool when null). */
    public Collection<ItemStack> getDrops(ItemStack tool) {
        Material material = getType();
        String name = material.name();
        boolean needsPickaxe = name.contains("STONE") || name.endsWith("_ORE") || name.contains("BRICK")
                || name.contains("TERRACOTTA") || material == Material.NETHERRACK || material == Material.OBSIDIAN;
        boolean wrongTool = tool != null && !tool.getType().name().endsWith("_PICKAXE");
        if (material == Material.AIR || material == Material.BEDROCK || (needsPickaxe && wrongTool)) {
            return Collections.emptyList();
        }
        List<ItemStack> drops = new ArrayList<>();
        // One fixed stack per block; Bukkit's loot tables can drop more, as Fortune on the tool
        // does for ores.
        drops.add(DROPS.containsKey(material) ? DROPS.get(material).clone() : new ItemStack(material));
        return drops;
    }

    public boolean breakNaturally() {
        return breakNaturally(null);
    }

    public boolean breakNaturally(ItemStack tool) {
        if (getType() == Material.AIR) {
            return false;
        }
        for (ItemStack drop : getDrops(tool)) {
            world.dropItemNaturally(getLocation(), drop);
        }
        setType(Material.AIR);
        return true;
    }

    public void setMetadata(String key, MetadataValue value) {
        metadata.put(key, value);
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public void removeMetadata(String key, Plugin owningPlugin) {
        MetadataValue value = metadata.get(key);
        if (value != null && value.getOwningPlugin() == owningPlugin) {
            metadata.remove(key);
        }
    }

    @Override
    public String toString() {
        return "Block{" + x + "," + y + "," + z + " " + type + "}";
    }
}
