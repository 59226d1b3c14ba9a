// Stand-in for TokenEnchant's API (not the real plugin): a batch of blocks that a player's enchant or potion
// blows up.
package com.welvinia.tokenenchant.event;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class TEBlockExplodeEvent extends Event implements Cancellable {

    private final Player player;
    private final Block block;
    private final List<Block> blocks;
    private boolean cancelled;

    public TEBlockExplodeEvent(Player player, Block block, List<Block> blocks, float yield) {
        this.player = player;
        this.block = block;
        this.blocks = blocks;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getBlock() {
        return block;
    }

    public List<Block> blockList() {
        return blocks;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
