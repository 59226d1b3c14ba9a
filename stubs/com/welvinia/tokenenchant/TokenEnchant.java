// Stand-in for TokenEnchant, the plug-in host (not the real plugin): reads its config from a YAML file and
// loads potion add-ons the way the host does, constructing each with the API and registering it as a
// listener.
package com.welvinia.tokenenchant;

import com.welvinia.tokenenchant.api.PotionHandler;
import com.welvinia.tokenenchant.api.TokenEnchantAPI;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class TokenEnchant implements Plugin {

    public static boolean DEBUG = false;
    public static final Logger LOGGER = Logger.getLogger("TokenEnchant");

    private static TokenEnchant instance;

    private final Server server;
    private final File configFile;
    private final TokenEnchantAPI api;
    private FileConfiguration config;

    public TokenEnchant(Server server, File configFile) throws IOException {
        this.server = server;
        this.configFile = configFile;
        this.api = new TokenEnchantAPI(this);
        reloadConfig();
        instance = this;
    }

    public static TokenEnchant getInstance() {
        return instance;
    }

    public Server getServer() {
        return server;
    }

    public TokenEnchantAPI getAPI() {
        return api;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() throws IOException {
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public <T extends PotionHandler> T loadPotion(Class<T> type) throws Exception {
        T potion = type.getConstructor(TokenEnchantAPI.class).newInstance(api);
        server.getPluginManager().registerEvents(potion, this);
        return potion;
    }

    /**
     * This stub gives a fixed name and version, where a Bukkit plugin's description is read from
     * its plugin.yml.
     */
    @Override
    public PluginDescriptionFile getDescription() {
        return new PluginDescriptionFile("TokenEnchant", "18.0.0");
    }
}
