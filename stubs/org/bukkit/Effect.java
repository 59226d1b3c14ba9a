// Stand-in for the Bukkit API (not the real server): the effects the add-on plays.
package org.bukkit;

public enum Effect {
    MOBSPAWNER_FLAMES, SMOKE
}
