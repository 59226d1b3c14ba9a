// Stand-in for the Bukkit API (not the real server): something that happens on the server.
package org.bukkit.event;

public abstract class Event {
}
