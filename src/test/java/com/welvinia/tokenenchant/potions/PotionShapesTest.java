/*
 * Compares the exact set of positions each potion shape breaks against a set built by positions
 * from a rule over a box. Sphered, Disk and Excavation must match their shapes exactly; Explosive
 * only has to stay inside its box and within its number of tries. Further tests cover where the
 * radius comes from, blocks left alone (unloaded chunks, bedrock, excluded blocks) and mining with
 * no active potion. Positions are [x, y, z] lists, which compare by value, so the sets can be
 * checked directly against PotionWorld.broken().
 */
package com.welvinia.tokenenchant.potions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class PotionShapesTest {

    // Every block position within the box [min, max]^3 (y only at 0 when flat) that the rule keeps.
    private interface Rule {
        boolean keeps(int x, int y, int z);
    }

    /**
     * Scans the whole box and keeps each position the rule accepts as a three-element list.
     */
    private static Set<List<Integer>> positions(int min, int max, boolean flat, Rule rule) {
        Set<List<Integer>> positions = new HashSet<>();
        for (int x = min; x <= max; x++) {
            // When flat, y runs once, at 0.
            for (int y = flat ? 0 : min; y <= (flat ? 0 : max); y++) {
                for (int z = min; z <= max; z++) {
                    if (rule.keeps(x, y, z)) {
                        positions.add(Arrays.asList(x, y, z));
                    }
                }
            }
        }
        return positions;
    }

    @Test
    void spheredBreaksTheSphereOfItsLevel() throws Exception {
        PotionWorld run = new PotionWorld("Sphered", 2, Material.STONE).mineOrigin();
        // Within distance 2 of the origin: 33 positions.
        assertEquals(positions(-2, 2, false, (x, y, z) -> x * x + y * y + z * z <= 4), run.broken());
    }

    @Test
    void diskBreaksTheCircleInTheOriginsLayer() throws Exception {
        PotionWorld run = new PotionWorld("Disk", 3, Material.STONE).mineOrigin();
        // In the layer y = 0, x * x + z * z <= 9 keeps 7 + 2 * 5 + 2 * 5 + 2 = 29 positions (x =
        // 0, ±1, ±2, ±3).
        assertEquals(positions(-3, 3, true, (x, y, z) -> x * x + z * z <= 9), run.broken());
    }

    @Test
    void excavationBreaksTheCube() throws Exception {
        PotionWorld run = new PotionWorld("Excavation", 1, Material.STONE).mineOrigin();
        assertEquals(positions(-1, 1, false, (x, y, z) -> true), run.broken());
    }

    @Test
    void explosiveBreaksRandomBlocksInItsBoxUpToItsCount() throws Exception {
        // no radius: the box reaches the level (offsets -2..2), with (2 * 2 + 1)^3 = 125 tries
        PotionWorld byLevel = new PotionWorld("Explosive", 2, Material.STONE).mineOrigin();
        Set<List<Integer>> box = positions(-2, 2, false, (x, y, z) -> true);
        assertTrue(box.containsAll(byLevel.broken()), "outside the box: " + byLevel.broken());
        // 125 random tries over 125 blocks are expected to hit far more than 20 distinct ones.
        assertTrue(byLevel.broken().size() > 20, "125 tries over 125 blocks break more: " + byLevel.broken().size());
        // contains(2) passes if any coordinate is 2, showing the box reaches the level's offset.
        assertTrue(byLevel.broken().stream().anyMatch(position -> position.contains(2)), "the box reaches +2");
        // a radius: that box (offsets -3..3) and round(level * volume_multiplier) = 4 tries
        String radiusKey = "Explosive:\n    # blocks from the origin; -1: worked out from the potion's level and volume_multiplier\n    radius: -1";
        PotionWorld byRadius = new PotionWorld("Explosive", 2, Material.STONE,
                radiusKey, "Explosive:\n    radius: 3", "volume_multiplier: 1.0", "volume_multiplier: 2.0").mineOrigin();
        Set<List<Integer>> broken = byRadius.broken();
        // The origin is dropped from the set since the player breaks it whatever the potion does.
        broken.remove(Arrays.asList(0, 0, 0));
        assertTrue(positions(-3, 3, false, (x, y, z) -> true).containsAll(broken));
        assertTrue(broken.size() <= 4 && byRadius.explodeEvents.size() == 1, "at most 4: " + broken);
        // radius 0: the box is the origin alone, which the player has broken
        PotionWorld byZero = new PotionWorld("Explosive", 2, Material.STONE, radiusKey, "Explosive:\n    radius: 0").mineOrigin();
        assertEquals(new HashSet<>(Arrays.asList(Arrays.asList(0, 0, 0))), byZero.broken());
    }

    @Test
    void radiusComesFromTheConfigElseFromLevelAndMultiplier() throws Exception {
        // Level 5 with a configured radius of 1 still breaks only the 7 blocks of radius 1, so a
        // configured radius overrides the level.
        assertEquals(7, new PotionWorld("Sphered", 5, Material.STONE, "radius: -1", "radius: 1").mineOrigin().broken().size());
        // Level 1 with multiplier 2 breaks 33 blocks, the count for radius 2, matching round(1 *
        // 2.0).
        assertEquals(33, new PotionWorld("Sphered", 1, Material.STONE, "volume_multiplier: 1.0", "volume_multiplier: 2.0")
                .mineOrigin().broken().size());
    }

    @Test
    void unloadedChunksBedrockAndExcludedBlocksAreLeftAlone() throws Exception {
        PotionWorld run = new PotionWorld("Excavation", 2, Material.STONE, "excluded_blocks: []", "excluded_blocks: [OBSIDIAN]");
        // Chunk (-1, 0) holds x -16..-1 and z 0..15 (coordinates >> 4), so in the box it is x < 0
        // and z >= 0, which the expected set leaves out.
        run.world.unloadChunk(-1, 0);
        run.world.getBlockAt(1, 1, 1).setType(Material.BEDROCK);
        run.world.getBlockAt(1, 0, 1).setType(Material.OBSIDIAN);
        run.mineOrigin();
        Set<List<Integer>> expected = positions(-2, 2, false, (x, y, z) -> !(x < 0 && z >= 0));
        expected.removeAll(Arrays.asList(Arrays.asList(1, 1, 1), Arrays.asList(1, 0, 1)));
        expected.add(Arrays.asList(0, 0, 0));
        assertEquals(expected, run.broken());
        // The excluded obsidian must still be in place, not merely counted as unbroken.
        assertEquals(Material.OBSIDIAN, run.world.getBlockAt(1, 0, 1).getType());
    }

    @Test
    void nothingHappensWithoutAnActivePotion() throws Exception {
        PotionWorld run = new PotionWorld("Sphered", 3, Material.STONE);
        // The potion is removed again before mining, so only the player's own break happens.
        run.host.getAPI().removePotion(run.player, run.potion.getName());
        run.mineOrigin();
        assertEquals(new HashSet<>(Arrays.asList(Arrays.asList(0, 0, 0))), run.broken());
        assertTrue(run.explodeEvents.isEmpty() && run.player.getInventory().getContents().isEmpty());
    }
}
