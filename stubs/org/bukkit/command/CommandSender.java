// Stand-in for the Bukkit API (not the real server): whoever sends a command.
package org.bukkit.command;

public interface CommandSender {
}
