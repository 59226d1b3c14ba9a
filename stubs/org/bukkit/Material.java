// Stand-in for the Bukkit API (not the real server): the 1.15 materials that the add-on, its config, its
// example and its tests name.
package org.bukkit;

public enum Material {
    AIR, BEDROCK, STONE, COBBLESTONE, DIRT, GRASS_BLOCK, SAND, RED_SAND, GLASS, CLAY, CLAY_BALL, BRICK,
    TERRACOTTA, RED_TERRACOTTA, RED_GLAZED_TERRACOTTA, NETHERRACK, NETHER_BRICKS, NETHER_BRICK,
    STONE_BRICKS, CRACKED_STONE_BRICKS, IRON_ORE, IRON_INGOT, GOLD_ORE, GOLD_INGOT, COAL_ORE, COAL,
    DIAMOND_ORE, DIAMOND, OBSIDIAN,
    WHITE_WOOL, ORANGE_WOOL, MAGENTA_WOOL, LIGHT_BLUE_WOOL, YELLOW_WOOL, LIME_WOOL, PINK_WOOL, GRAY_WOOL,
    LIGHT_GRAY_WOOL, CYAN_WOOL, PURPLE_WOOL, BLUE_WOOL, BROWN_WOOL, GREEN_WOOL, RED_WOOL, BLACK_WOOL,
    WOODEN_PICKAXE(59), DIAMOND_PICKAXE(1561), DIAMOND_SHOVEL(1561), SHEARS(238),
    SPAWNER, PIG_SPAWN_EGG, ZOMBIE_SPAWN_EGG, CAVE_SPIDER_SPAWN_EGG, OCELOT_SPAWN_EGG;

    private final short maxDurability;

    Material() {
        this(0);
    }

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    public short getMaxDurability() {
        return maxDurability;
    }

    /**
     * A null name throws NullPointerException here, as Enum.valueOf does, where Bukkit's map
     * lookup gives null.
     */
    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException unknown) {
            return null;
        }
    }
}
