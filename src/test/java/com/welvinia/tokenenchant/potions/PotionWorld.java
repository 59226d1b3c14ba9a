/*
 * Sets up one potion run in a filled world: reads the sample config, applies text replacements,
 * writes it to a temporary file, fills a cube of blocks, then starts the host with that file and
 * loads the named potion. The host is built only after the world is filled, and the recorder is
 * registered after the potion loads; the player gets a diamond pickaxe and the potion before any
 * test mines. mineOrigin breaks the origin block and drains the scheduler; broken, inventory and
 * ground then read the results, while the two record handlers collect every explode and break
 * event raised during the run.
 */
package com.welvinia.tokenenchant.potions;

import com.welvinia.tokenenchant.TokenEnchant;
import com.welvinia.tokenenchant.api.PotionHandler;
import com.welvinia.tokenenchant.event.TEBlockExplodeEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_15_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/** The host's part, as the start does it: a filled world, the potion loaded from the sample config with some
 * of its text replaced, and a player with a diamond pickaxe and the potion active. Records the events. */
class PotionWorld implements Listener {

    /**
     * The world is filled from -8 to 8 on each axis, 17^3 blocks, and broken scans the same box.
     */
    static final int HALF = 8;

    final CraftServer server = new CraftServer();
    final World world = new World();
    final Player player = new Player("tester", new Location(world, 0, 1, 0));
    final TokenEnchant host;
    final PotionHandler potion;
    final List<TEBlockExplodeEvent> explodeEvents = new ArrayList<>();
    final List<BlockBreakEvent> breakEvents = new ArrayList<>();

    /** replacements: pairs of config text and what it becomes, e.g. "animate: true", "animate: false". */
    PotionWorld(String potionName, int level, Material fill, String... replacements) throws Exception {
        // The path is relative, so tests must run from the project root.
        String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), StandardCharsets.UTF_8);
        // Arguments come in pairs, so an odd count fails at replacements[i + 1]; each replace
        // changes every occurrence and does nothing when the text is absent.
        for (int i = 0; i < replacements.length; i += 2) {
            config = config.replace(replacements[i], replacements[i + 1]);
        }
        // A fresh temporary file per run keeps one run's replacements out of the others.
        File file = File.createTempFile("config", ".yml");
        file.deleteOnExit();
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        for (int x = -HALF; x <= HALF; x++) {
            for (int y = -HALF; y <= HALF; y++) {
                for (int z = -HALF; z <= HALF; z++) {
                    world.getBlockAt(x, y, z).setType(fill);
                    // Each block loads its chunk (coordinates >> 4); with HALF 8 these are chunks
                    // -1 and 0 on x and z.
                    world.loadChunk(x >> 4, z >> 4);
                }
            }
        }
        host = new TokenEnchant(server, file);
        potion = host.loadPotion(Class.forName("com.welvinia.tokenenchant.potions." + potionName + "Potion")
                .asSubclass(PotionHandler.class));
        // Registered after the potion loads; events raised before this are not recorded.
        server.getPluginManager().registerEvents(this, host);
        player.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_PICKAXE));
        host.getAPI().addPotion(player, potion.getName(), level);
    }

    /** The player mines the origin block; the server then runs until nothing is scheduled. */
    PotionWorld mineOrigin() {
        // The player's break of the origin is what sets the potion off.
        player.breakBlock(world.getBlockAt(0, 0, 0));
        server.getScheduler().runUntilIdle(1000);
        return this;
    }

    Set<List<Integer>> broken() {
        Set<List<Integer>> broken = new HashSet<>();
        for (int x = -HALF; x <= HALF; x++) {
            for (int y = -HALF; y <= HALF; y++) {
                for (int z = -HALF; z <= HALF; z++) {
                    // Any air counts as broken, which holds only because every position was filled
                    // with a non-air material.
                    if (world.getBlockAt(x, y, z).getType() == Material.AIR) {
                        broken.add(Arrays.asList(x, y, z));
                    }
                }
            }
        }
        return broken;
    }

    Map<Material, Integer> inventory() {
        return count(player.getInventory().getContents());
    }

    Map<Material, Integer> ground() {
        return count(world.getDroppedItems());
    }

    /**
     * Sums the amounts of all stacks of one material; the TreeMap keys follow the Material enum
     * order.
     */
    private static Map<Material, Integer> count(List<ItemStack> stacks) {
        Map<Material, Integer> amounts = new TreeMap<>();
        for (ItemStack stack : stacks) {
            amounts.merge(stack.getType(), stack.getAmount(), Integer::sum);
        }
        return amounts;
    }

    /**
     * MONITOR handlers run after all others, so the recorded events carry their final cancelled
     * state.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void record(TEBlockExplodeEvent event) {
        explodeEvents.add(event);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void record(BlockBreakEvent event) {
        breakEvents.add(event);
    }
}
