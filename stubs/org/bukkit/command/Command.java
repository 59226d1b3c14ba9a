// Stand-in for the Bukkit API (not the real server): a command, as handed to onCommand.
package org.bukkit.command;

public abstract class Command {
}
