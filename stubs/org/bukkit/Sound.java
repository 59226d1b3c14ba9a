// Stand-in for the Bukkit API (not the real server): the sounds the add-on plays.
package org.bukkit;

public enum Sound {
    ENTITY_ITEM_BREAK
}
