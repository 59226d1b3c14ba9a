/*
 * Checks how the blocks a potion breaks reach the world, with PotionWorld runs whose config text
 * is swapped per run. One test covers animated breaking: extra blocks go out in batches of explode
 * events, each with a world explosion, a flames effect or neither. The other covers breaking
 * without animation, where each extra block gets its own break event. Every PotionWorld is built
 * fresh, so runs share no state.
 */
package com.welvinia.tokenenchant.potions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvinia.tokenenchant.event.TEBlockExplodeEvent;

import java.util.Collections;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.Test;

class BreakingTest {

    @Test
    void animatedBlocksGoOutInBatchesWithTheConfiguredEffect() throws Exception {
        // Sphered level 2 breaks the 33 blocks within distance 2; with batch_size set to 5, the 32
        // besides the player's own block must go out in batches of at most five.
        PotionWorld run = new PotionWorld("Sphered", 2, Material.STONE, "batch_size: 200", "batch_size: 5").mineOrigin();
        int blocks = 0;
        for (TEBlockExplodeEvent event : run.explodeEvents) {
            assertTrue(event.blockList().size() <= 5, "batch of " + event.blockList().size());
            blocks += event.blockList().size();
        }
        // (blocks + 4) / 5 rounds the division up: 32 blocks give 36 / 5 = 7 batches, six of five
        // and one of two.
        assertTrue(blocks == 32 && run.explodeEvents.size() == (blocks + 4) / 5, blocks + " blocks in " + run.explodeEvents.size());
        assertEquals(run.explodeEvents.size(), run.world.getExplosions().size());
        assertEquals(33, run.broken().size());

        // With explosion off, each batch is expected to play the spawner flames effect once
        // instead of an explosion.
        PotionWorld flames = new PotionWorld("Disk", 1, Material.STONE, "explosion: true", "explosion: false").mineOrigin();
        assertTrue(flames.world.getExplosions().isEmpty());
        assertEquals(Collections.nCopies(flames.explodeEvents.size(), Effect.MOBSPAWNER_FLAMES), flames.world.getEffects());

        PotionWorld quiet = new PotionWorld("Disk", 1, Material.STONE, "effect: true", "effect: false").mineOrigin();
        assertTrue(quiet.world.getExplosions().isEmpty() && quiet.world.getEffects().isEmpty());
        // Disk level 1 keeps x * x + z * z <= 1, the origin and its four neighbours in that layer,
        // so 5.
        assertEquals(5, quiet.broken().size());
    }

    @Test
    void withoutAnimateEachBlockGetsItsOwnBreakEventWithoutAnotherExplosion() throws Exception {
        // Sphered level 1 covers the origin and its six face neighbours, 7 blocks.
        PotionWorld run = new PotionWorld("Sphered", 1, Material.STONE, "animate: true", "animate: false").mineOrigin();
        assertTrue(run.explodeEvents.isEmpty());
        List<BlockBreakEvent> events = run.breakEvents;
        // Event 0 is the player's own break of the origin; every later one was raised for a block
        // the potion breaks.
        assertFalse(events.get(0).isCancelled(), "the player's own break goes through");
        assertTrue(events.size() >= 7, events.size() + " events");
        for (BlockBreakEvent event : events.subList(1, events.size())) {
            Block block = event.getBlock();
            assertTrue(event.isCancelled() && !block.hasMetadata(run.potion.getName()), "handled and unmarked: " + block);
        }
        // Seven is the whole radius-1 sphere, so the per-block break events did not set the potion
        // off again.
        assertEquals(7, run.broken().size(), "no chained explosion");
        assertTrue(run.inventory().isEmpty());
        // Only the player's own block drops: one cobblestone on the ground and nothing in the
        // inventory.
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 1), run.ground());
        assertEquals(events.size() - 1, run.world.getExplosions().size());

        PotionWorld fast = new PotionWorld("Sphered", 1, Material.STONE, "animate: true", "animate: false",
                "fast_break: false", "fast_break: true").mineOrigin();
        assertEquals(7, fast.broken().size());
        // With fast_break on as well, all seven blocks drop their cobblestone on the ground.
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 7), fast.ground());
    }
}
