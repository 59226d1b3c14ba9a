/*
 * Checks where the drops of a potion's blocks go and what they are, using Excavation runs over a
 * filled world. Drops go to the inventory by default, to the ground with drop_items, and overflow
 * to the ground when the inventory is full. The tool decides the drops unless break_blocks is off,
 * Fortune multiplies ore drops only, and use_fortune turns drops into their smelted forms. In each
 * run the player's own block at the origin drops on the ground, apart from the potion's blocks.
 */
package com.welvinia.tokenenchant.potions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class DropsTest {

    @Test
    void dropsGoToTheInventoryOrToTheGround() throws Exception {
        // Excavation level 1 breaks the 3 x 3 x 3 cube, 27 blocks: 26 cobblestones from the
        // potion's blocks reach the inventory and the origin's single one falls.
        PotionWorld inventory = new PotionWorld("Excavation", 1, Material.STONE).mineOrigin();
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 26), inventory.inventory());
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 1), inventory.ground());

        PotionWorld ground = new PotionWorld("Excavation", 1, Material.STONE, "drop_items: true", "drop_items: false").mineOrigin();
        assertTrue(ground.inventory().isEmpty());
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 27), ground.ground());
        assertEquals(27, ground.broken().size());

        // With explode also off, the potion breaks nothing beyond the origin.
        PotionWorld none = new PotionWorld("Excavation", 1, Material.STONE, "drop_items: true", "drop_items: false",
                "explode: true", "explode: false").mineOrigin();
        assertEquals(1, none.broken().size());
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 1), none.ground());

        PotionWorld full = new PotionWorld("Excavation", 1, Material.STONE);
        // A stack of 36 * 64 = 2304 dirt, which the assertion expects to leave no room, so all 27
        // cobblestones must fall.
        full.player.getInventory().addItem(new ItemStack(Material.DIRT, 36 * 64));
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 27), full.mineOrigin().ground(), "what does not fit falls");
    }

    @Test
    void dropsAreTheToolsWhenBreakBlocksIsOn() throws Exception {
        PotionWorld tool = new PotionWorld("Excavation", 1, Material.STONE);
        // A shovel gets no drop from stone, yet all 27 blocks must still break.
        tool.player.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SHOVEL));
        tool.mineOrigin();
        assertEquals(27, tool.broken().size());
        assertTrue(tool.inventory().isEmpty() && tool.ground().isEmpty(), "a shovel gets nothing from stone");

        PotionWorld ground = new PotionWorld("Excavation", 1, Material.STONE, "drop_items: true", "drop_items: false");
        ground.player.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SHOVEL));
        assertEquals(27, ground.mineOrigin().broken().size(), "blocks without drops break on the ground too");

        // With break_blocks off the shovel no longer stops drops: the 26 blocks give cobblestone
        // as a pickaxe would.
        PotionWorld anyTool = new PotionWorld("Excavation", 1, Material.STONE, "break_blocks: true", "break_blocks: false");
        anyTool.player.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SHOVEL));
        anyTool.mineOrigin();
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 26), anyTool.inventory());
    }

    @Test
    void fortuneMultipliesTheDropsOfOres() throws Exception {
        // Level 2 breaks 5 x 5 x 5 = 125 blocks, 124 besides the origin; with Fortune III each ore
        // must give from 1 to 4 diamonds, so more than 124 and at most 496 in all.
        PotionWorld run = new PotionWorld("Excavation", 2, Material.DIAMOND_ORE);
        run.player.getInventory().getItemInMainHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
        int diamonds = run.mineOrigin().inventory().get(Material.DIAMOND);
        assertTrue(diamonds > 124 && diamonds <= 4 * 124, diamonds + " diamonds from 124 ores");

        PotionWorld stone = new PotionWorld("Excavation", 2, Material.STONE);
        stone.player.getInventory().getItemInMainHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
        // Fortune leaves stone's drop at one cobblestone per block.
        assertEquals(Collections.singletonMap(Material.COBBLESTONE, 124), stone.mineOrigin().inventory());
    }

    @Test
    void useFortuneSmeltsTheDrops() throws Exception {
        // Nine materials for the nine columns of the cube; column i sits at x = i % 3 - 1, z = i /
        // 3 - 1, e.g. i = 5 (CLAY) at x = 1, z = 0, and spans y -1..1, so three blocks each.
        Material[] columns = {Material.IRON_ORE, Material.GOLD_ORE, Material.SAND, Material.RED_SAND,
            Material.COBBLESTONE, Material.CLAY, Material.NETHERRACK, Material.STONE_BRICKS, Material.RED_TERRACOTTA};
        PotionWorld run = new PotionWorld("Excavation", 1, Material.STONE, "use_fortune: false", "use_fortune: true");
        for (int i = 0; i < columns.length; i++) {
            for (int y = -1; y <= 1; y++) {
                run.world.getBlockAt(i % 3 - 1, y, i / 3 - 1).setType(columns[i]);
            }
        }
        // COBBLESTONE (i = 4) is the origin's column: the player's block drops on the ground, so
        // only 2 stone reach the inventory; the two sand columns give 6 glass together and three
        // clay blocks give 12 bricks.
        Map<Material, Integer> expected = new TreeMap<>();
        expected.put(Material.IRON_INGOT, 3);
        expected.put(Material.GOLD_INGOT, 3);
        expected.put(Material.GLASS, 6);
        expected.put(Material.STONE, 2);
        expected.put(Material.BRICK, 12);
        expected.put(Material.NETHER_BRICK, 3);
        expected.put(Material.CRACKED_STONE_BRICKS, 3);
        expected.put(Material.RED_GLAZED_TERRACOTTA, 3);
        assertEquals(expected, run.mineOrigin().inventory());

        // With use_fortune left as shipped, iron ore drops as itself: 26 ores.
        assertEquals(Collections.singletonMap(Material.IRON_ORE, 26),
                new PotionWorld("Excavation", 1, Material.IRON_ORE).mineOrigin().inventory());
    }
}
