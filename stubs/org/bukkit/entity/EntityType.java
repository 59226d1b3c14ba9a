// Stand-in for the Bukkit API (not the real server): the 1.15 entity types the add-on's legacy table and its
// tests name, with their 1.15 names.
package org.bukkit.entity;

public enum EntityType {
    PIG("pig"), ZOMBIE("zombie"), PIG_ZOMBIE("zombie_pigman"), CAVE_SPIDER("cave_spider"),
    IRON_GOLEM("iron_golem"), MAGMA_CUBE("magma_cube"), MUSHROOM_COW("mooshroom"), HORSE("horse"),
    OCELOT("ocelot"), POLAR_BEAR("polar_bear"), VINDICATOR("vindicator");

    private final String name;

    EntityType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static EntityType fromName(String name) {
        for (EntityType type : values()) {
            if (type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
