// Stand-in for the Bukkit API (not the real server): a value a plugin attaches to a block.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface MetadataValue {

    Object value();

    Plugin getOwningPlugin();
}
