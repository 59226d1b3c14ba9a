// Stand-in for the Bukkit API (not the real server): the legacy material data of an item.
package org.bukkit.material;

import org.bukkit.Material;

@Deprecated
public class MaterialData {

    private final Material type;

    public MaterialData(Material type) {
        this.type = type;
    }
}
