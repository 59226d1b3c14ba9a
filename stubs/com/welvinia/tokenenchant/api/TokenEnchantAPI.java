// Stand-in for TokenEnchant's API (not the real plugin): what the host hands each potion, with the potions
// each player has active (name and level).
package com.welvinia.tokenenchant.api;

import com.welvinia.tokenenchant.TokenEnchant;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class TokenEnchantAPI {

    private final TokenEnchant plugin;
    private final Map<Player, Map<String, Integer>> activePotions = new HashMap<>();

    public TokenEnchantAPI(TokenEnchant plugin) {
        this.plugin = plugin;
    }

    public TokenEnchant getPlugin() {
        return plugin;
    }

    public void addPotion(Player player, String name, int level) {
        activePotions.computeIfAbsent(player, p -> new HashMap<>()).put(name, level);
    }

    public void removePotion(Player player, String name) {
        activePotions.getOrDefault(player, new HashMap<>()).remove(name);
    }

    /** The level of the player's active potion of that name, 0 when none is active. */
    public int getPotionLevel(Player player, String name) {
        return activePotions.getOrDefault(player, new HashMap<>()).getOrDefault(name, 0);
    }
}
