// Stand-in for the Bukkit API (not the real server): the meta of an item that carries a block's state.
package org.bukkit.inventory.meta;

import org.bukkit.block.BlockState;

public interface BlockStateMeta extends ItemMeta {

    BlockState getBlockState();

    void setBlockState(BlockState blockState);
}
