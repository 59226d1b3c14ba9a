// Stand-in for the Bukkit API (not the real server): the state of a spawner block.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner implements BlockState {

    private EntityType spawnedType = EntityType.PIG;

    public EntityType getSpawnedType() {
        return spawnedType;
    }

    public void setSpawnedType(EntityType spawnedType) {
        this.spawnedType = spawnedType;
    }
}
