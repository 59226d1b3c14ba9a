// Stand-in for the Bukkit API (not the real server): the wear of an item.
package org.bukkit.inventory.meta;

public interface Damageable {

    int getDamage();

    void setDamage(int damage);
}
