// Stand-in for CraftBukkit 1.15 (not the real server): the meta of an item, turned to and from its NBT tag.
// Tags that the meta does not model are kept as they are.
package org.bukkit.craftbukkit.v1_15_R1.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.server.v1_15_R1.NBTTagCompound;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.Damageable;

public class CraftMetaItem implements BlockStateMeta, Damageable, Cloneable {

    private final Material material;
    private String displayName;
    private List<String> lore;
    private int damage;
    private boolean unbreakable;
    private EntityType spawnedType;
    private NBTTagCompound unhandledTags = new NBTTagCompound();

    private CraftMetaItem(Material material) {
        this.material = material;
        this.spawnedType = material == Material.SPAWNER ? EntityType.PIG : null;
    }

    public static CraftMetaItem forMaterial(Material material) {
        return new CraftMetaItem(material);
    }

    static CraftMetaItem fromTag(Material material, NBTTagCompound tag) {
        CraftMetaItem meta = new CraftMetaItem(material);
        meta.unhandledTags = tag.copy();
        // Name and lore are kept as plain strings in this stub; on a 1.15 server display.Name and
        // display.Lore hold JSON text components, which CraftBukkit converts to and from.
        NBTTagCompound display = meta.unhandledTags.getCompound("display");
        meta.displayName = display.hasKey("Name") ? display.getString("Name") : null;
        meta.lore = display.hasKey("Lore") ? display.getStringList("Lore") : null;
        meta.damage = meta.unhandledTags.getInt("Damage");
        meta.unbreakable = meta.unhandledTags.getBoolean("Unbreakable");
        for (String key : new String[] {"display", "Damage", "Unbreakable"}) {
            meta.unhandledTags.remove(key);
        }
        return meta;
    }

    NBTTagCompound toTag() {
        NBTTagCompound tag = unhandledTags.copy();
        NBTTagCompound display = new NBTTagCompound();
        if (displayName != null) {
            display.setString("Name", displayName);
        }
        if (lore != null) {
            display.setStringList("Lore", lore);
        }
        if (!display.getKeys().isEmpty()) {
            tag.set("display", display);
        }
        if (damage != 0) {
            tag.setInt("Damage", damage);
        }
        if (unbreakable) {
            tag.setBoolean("Unbreakable", true);
        }
        return tag;
    }

    public boolean isEmpty() {
        return equals(new CraftMetaItem(material));
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean isUnbreakable() {
        return unbreakable;
    }

    @Override
    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = damage;
    }

    /**
     * Only spawners carry a block state in this stub; CraftBukkit gives block-state meta to many
     * tile-entity blocks, such as chests and signs.
     */
    @Override
    public BlockState getBlockState() {
        if (spawnedType == null) {
            throw new IllegalStateException(material + " holds no block state");
        }
        CreatureSpawner spawner = new CreatureSpawner();
        spawner.setSpawnedType(spawnedType);
        return spawner;
    }

    @Override
    public void setBlockState(BlockState blockState) {
        this.spawnedType = ((CreatureSpawner) blockState).getSpawnedType();
    }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem copy = (CraftMetaItem) super.clone();
            copy.lore = getLore();
            copy.unhandledTags = unhandledTags.copy();
            return copy;
        } catch (CloneNotSupportedException impossible) {
            throw new AssertionError(impossible);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CraftMetaItem)) {
            return false;
        }
        CraftMetaItem meta = (CraftMetaItem) other;
        return material == meta.material && damage == meta.damage && unbreakable == meta.unbreakable
                && Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore)
                && spawnedType == meta.spawnedType && unhandledTags.equals(meta.unhandledTags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, damage);
    }
}
