// Stand-in for TokenEnchant's potion base class (not the real plugin). TokenEnchant's protection, chance
// and cooldown rules are not rebuilt: every block may be broken, every potion runs, anywhere.
package com.welvinia.tokenenchant.api;

import com.welvinia.tokenenchant.TokenEnchant;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public abstract class PotionHandler implements Listener {

    protected final TokenEnchantAPI api;
    protected TokenEnchant plugin;
    protected FileConfiguration config;
    protected Random rand = new Random();

    public PotionHandler(TokenEnchantAPI api) {
        this.api = api;
        this.plugin = api.getPlugin();
    }

    public abstract String getName();

    public void loadConfig() {
        config = plugin.getConfig();
    }

    public boolean canBreak(Player player, Block block) {
        return true;
    }

    /** The player's active potion of that name, or null when the player has none. */
    public EnchantInfo hasPotionEffect(Player player, ItemStack item, String name) {
        int level = api.getPotionLevel(player, name);
        return level > 0 ? new EnchantInfo(name, level) : null;
    }

    public boolean canExecute(EnchantInfo info) {
        return true;
    }

    public boolean checkCooldown(Player player) {
        return true;
    }

    public boolean isValid(String name, Location location) {
        return true;
    }
}
