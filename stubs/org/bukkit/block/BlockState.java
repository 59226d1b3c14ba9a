// Stand-in for the Bukkit API (not the real server): a block's state, as an item carries it.
package org.bukkit.block;

public interface BlockState {
}
