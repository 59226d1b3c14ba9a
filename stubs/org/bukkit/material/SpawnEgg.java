// Stand-in for the Bukkit API (not the real server): the legacy data of a spawn egg (pre-1.13 servers only).
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

@Deprecated
public class SpawnEgg extends MaterialData {

    private EntityType spawnedType;

    public SpawnEgg(Material type) {
        super(type);
    }

    public EntityType getSpawnedType() {
        return spawnedType;
    }

    public void setSpawnedType(EntityType spawnedType) {
        this.spawnedType = spawnedType;
    }
}
