package com.welvinia.tokenenchant.potions.explosive.lib.util.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

// Finds the tool a player works with.
public class ToolLookup {

    public static ItemStack getHeldItem(Player player) {
        return player.getInventory().getItemInMainHand();
    }
}
