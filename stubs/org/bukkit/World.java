// Stand-in for the Bukkit API (not the real server): a world of blocks that knows which chunks are loaded
// and keeps what was dropped, exploded and shown in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Set<List<Integer>> loadedChunks = new HashSet<>();
    private final List<ItemStack> droppedItems = new ArrayList<>();
    private final List<Location> explosions = new ArrayList<>();
    private final List<Effect> effects = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(this, x, y, z));
    }

    public void loadChunk(int x, int z) {
        loadedChunks.add(Arrays.asList(x, z));
    }

    public void unloadChunk(int x, int z) {
        loadedChunks.remove(Arrays.asList(x, z));
    }

    public boolean isChunkLoaded(int x, int z) {
        return loadedChunks.contains(Arrays.asList(x, z));
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        droppedItems.add(item);
    }

    /**
     * This stub only records the location and always returns true, where Bukkit's world breaks
     * blocks and returns false when the explosion is cancelled.
     */
    public boolean createExplosion(Location location, float power) {
        explosions.add(location);
        return true;
    }

    public void playEffect(Location location, Effect effect, int data) {
        effects.add(effect);
    }

    public List<ItemStack> getDroppedItems() {
        return new ArrayList<>(droppedItems);
    }

    public List<Location> getExplosions() {
        return new ArrayList<>(explosions);
    }

    public List<Effect> getEffects() {
        return new ArrayList<>(effects);
    }
}
