// Stand-in for the Bukkit API (not the real server): a plugin loaded by the server.
package org.bukkit.plugin;

public interface Plugin {

    PluginDescriptionFile getDescription();
}
