/*
 * Tests SpawnEggItems' static helpers on item stacks: the saved NBT text, shown and enum names,
 * building stacks from legacy data values, display names and lore lines, tool checks, Unbreaking
 * rolls, tool damage and breaking, spawners and spawn eggs. A server is constructed once before
 * all tests, and each test builds its own stacks and players. The last test reaches a private
 * name-mapping method through reflection.
 */
package com.welvinia.tokenenchant.potions.explosive.item.egg;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_15_R1.CraftServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpawnEggItemsTest {

    @BeforeAll
    static void startServer() {
        // The object is not kept; only its construction before any test matters here.
        new CraftServer();
    }

    private static ItemStack named(Material material, String name) {
        // Builds the stack and names it through the class under test, so named depends on
        // setDisplayName too.
        return SpawnEggItems.setDisplayName(new ItemStack(material), name);
    }

    private static List<String> lore(ItemStack stack) {
        return stack.getItemMeta().getLore();
    }

    @Test
    void stackTagIsTheSavedNbtText() {
        // The count is saved as a byte (1b) and the name sits in the display compound under tag.
        assertEquals("{id:\"minecraft:diamond_pickaxe\",Count:1b,tag:{display:{Name:\"Digger\"}}}",
                SpawnEggItems.getStackTag(named(Material.DIAMOND_PICKAXE, "Digger")));
    }

    @Test
    void itemNameIsShownNameOrCustomNameOrEnumName() {
        ItemStack plain = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemStack custom = named(Material.DIAMOND_PICKAXE, "Digger");
        assertEquals("Diamond Pickaxe", SpawnEggItems.getItemName(plain));
        assertEquals("Digger", SpawnEggItems.getItemName(custom));
        // With true, readItemName gives the enum name for an unnamed stack but still the custom
        // name for a named one.
        assertEquals("DIAMOND_PICKAXE", SpawnEggItems.readItemName(plain, true));
        assertEquals("Digger", SpawnEggItems.readItemName(custom, true));
    }

    @Test
    void createItemStackFallsBackToColouredVariantForLegacyData() {
        // Legacy data 14 on white wool is expected to pick red wool, with the amount kept.
        ItemStack wool = SpawnEggItems.createItemStack(Material.WHITE_WOOL, 2, (short) 0, (byte) 14);
        assertEquals(Material.RED_WOOL, wool.getType());
        assertEquals(2, wool.getAmount());
    }

    @Test
    void createDamagedStackColoursDyedItemsAndWearsOthers() {
        // For a dyed item the value picks the colour and leaves durability at 0; for a tool the
        // same argument becomes damage.
        ItemStack wool = SpawnEggItems.createDamagedStack(Material.WHITE_WOOL, 3, (short) 14);
        assertEquals(Material.RED_WOOL, wool.getType());
        assertEquals(3, wool.getAmount());
        assertEquals(0, wool.getDurability());
        ItemStack pick = SpawnEggItems.createDamagedStack(Material.DIAMOND_PICKAXE, 1, (short) 5);
        assertEquals(Material.DIAMOND_PICKAXE, pick.getType());
        assertEquals(5, pick.getDurability());
    }

    @Test
    void parseItemStackNamesMaterialWithOptionalData() {
        assertEquals("Red Wool", SpawnEggItems.parseItemStack("white_wool:14"));
        assertEquals("Diamond Pickaxe", SpawnEggItems.parseItemStack("diamond_pickaxe"));
        // Data that is not a number is ignored, leaving the plain material.
        assertEquals("White Wool", SpawnEggItems.parseItemStack("white_wool:x"));
    }

    @Test
    void namedItemsCarryNameAndLoreLines() {
        // Lore text is split on newlines and the empty line between them dropped.
        ItemStack flag = SpawnEggItems.createNamedItem(Material.WHITE_WOOL, 14, "Flag", "one\n\ntwo");
        assertEquals(Material.RED_WOOL, flag.getType());
        assertEquals("Flag", flag.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("one", "two"), lore(flag));
        ItemStack pick = SpawnEggItems.createNamedItemWithLore(Material.DIAMOND_PICKAXE, "Digger", "sharp");
        assertEquals(0, pick.getDurability());
        assertEquals("Digger", pick.getItemMeta().getDisplayName());
        assertEquals(Collections.singletonList("sharp"), lore(pick));
        ItemStack list = SpawnEggItems.createLoreItem(Material.STONE, "Rock", Arrays.asList("a", "", "b"));
        assertEquals("Rock", list.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("a", "b"), lore(list));
    }

    @Test
    void nameAndLoreLineIgnoreNullOrEmptyAndAppendToExistingLore() {
        ItemStack stack = new ItemStack(Material.STONE);
        // A null name returns the same stack; an empty name or null or empty lore line must not
        // create item meta.
        assertSame(stack, SpawnEggItems.setDisplayName(stack, null));
        SpawnEggItems.setDisplayName(stack, "");
        SpawnEggItems.addLoreLine(stack, null);
        SpawnEggItems.addLoreLine(stack, "");
        assertFalse(stack.hasItemMeta());
        SpawnEggItems.addLoreLine(stack, "first");
        // A line with a newline becomes two lore lines, appended after the existing ones.
        SpawnEggItems.addLoreLine(stack, "second\nthird");
        assertEquals(Arrays.asList("first", "second", "third"), lore(stack));
    }

    @Test
    void addLoreLinesPrefixesEachNonEmptyLine() {
        List<String> lines = new ArrayList<>(Collections.singletonList("kept"));
        // The prefix goes on each non-empty line; the trailing newline of the second call adds no
        // empty line.
        SpawnEggItems.addLoreLines(lines, "- ", "a\n\nb");
        SpawnEggItems.addLoreText(lines, "c\n");
        assertEquals(Arrays.asList("kept", "- a", "- b", "c"), lines);
    }

    @Test
    void replaceLoreLineReplacesOnlyTheFirstMatch() {
        ItemStack stack = SpawnEggItems.createLoreItem(Material.STONE, "Rock",
                Arrays.asList("Level 1", "Owner", "Level 2"));
        // The pattern matches both Level lines, but only the first is replaced.
        SpawnEggItems.replaceLoreLine(stack, "^Level \\d", "Level 9");
        assertEquals(Arrays.asList("Level 9", "Owner", "Level 2"), lore(stack));
        SpawnEggItems.replaceLoreLine(stack, "nothing", "x");
        assertEquals(Arrays.asList("Level 9", "Owner", "Level 2"), lore(stack));
        ItemStack bare = new ItemStack(Material.STONE);
        // A stack without meta stays without meta.
        SpawnEggItems.replaceLoreLine(bare, ".*", "x");
        assertFalse(bare.hasItemMeta());
    }

    @Test
    void isToolRecognisesToolsOnly() {
        for (Material tool : new Material[] {Material.WOODEN_PICKAXE, Material.DIAMOND_SHOVEL, Material.SHEARS}) {
            assertTrue(SpawnEggItems.isTool(new ItemStack(tool)), tool.name());
        }
        assertFalse(SpawnEggItems.isTool(new ItemStack(Material.PIG_SPAWN_EGG)));
        // Null is answered false rather than raising an exception.
        assertFalse(SpawnEggItems.isTool(null));
    }

    @Test
    void unbreakingLevelIsOneZeroOrARoll() {
        ItemStack plain = new ItemStack(Material.DIAMOND_PICKAXE);
        // No Unbreaking gives 1; the unbreakable flag gives 0 even with the enchantment;
        // Unbreaking III gives a roll of 0 or 1.
        assertEquals(1, SpawnEggItems.getUnbreakingLevel(plain));
        ItemStack unbreakable = new ItemStack(Material.DIAMOND_PICKAXE);
        unbreakable.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
        ItemMeta meta = unbreakable.getItemMeta();
        meta.setUnbreakable(true);
        unbreakable.setItemMeta(meta);
        ItemStack enchanted = new ItemStack(Material.DIAMOND_PICKAXE);
        enchanted.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
        int worn = 0;
        // With p = 1/4 over 4000 rolls the deviation is sqrt(4000 * 0.25 * 0.75) ≈ 27, so the
        // bounds at ±150 lie over five deviations out.
        for (int i = 0; i < 4000; i++) {
            assertEquals(0, SpawnEggItems.getUnbreakingLevel(unbreakable));
            int level = SpawnEggItems.getUnbreakingLevel(enchanted);
            assertTrue(level == 0 || level == 1, "level " + level);
            worn += level;
        }
        // Unbreaking III wears one hit in four: expected 1000, standard deviation about 27.
        assertTrue(worn > 850 && worn < 1150, "worn " + worn);
    }

    @Test
    void damageItemWearsThenBreaksTheTool() {
        // A location with a null world is enough for damaging an item.
        Player player = new Player("Steve", new Location(null, 0, 0, 0));
        ItemStack pick = new ItemStack(Material.WOODEN_PICKAXE);
        player.getInventory().setItemInMainHand(pick);
        // 58 points must leave the pickaxe intact; one more breaks it, turning it to air, emptying
        // the main hand and playing the break sound once.
        SpawnEggItems.damageItem(player, pick, 58);
        assertEquals(58, pick.getDurability());
        assertEquals(Material.WOODEN_PICKAXE, pick.getType());
        assertSame(pick, player.getInventory().getItemInMainHand());
        assertTrue(player.getHeardSounds().isEmpty());
        SpawnEggItems.damageItem(player, pick, 1);
        assertEquals(Material.AIR, pick.getType());
        assertNull(player.getInventory().getItemInMainHand());
        assertEquals(Collections.singletonList(Sound.ENTITY_ITEM_BREAK), player.getHeardSounds());
    }

    @Test
    void damageItemNeverBreaksANonTool() {
        Player player = new Player("Steve", new Location(null, 0, 0, 0));
        ItemStack stone = new ItemStack(Material.STONE);
        player.getInventory().setItemInMainHand(stone);
        // Stone is not a tool, so damage leaves the stack, the hand and the sounds untouched.
        SpawnEggItems.damageItem(player, stone, 5);
        assertEquals(Material.STONE, stone.getType());
        assertSame(stone, player.getInventory().getItemInMainHand());
        assertTrue(player.getHeardSounds().isEmpty());
    }

    @Test
    void spawnerItemSpawnsTheGivenType() {
        ItemStack spawner = SpawnEggItems.createSpawnerItem(EntityType.CAVE_SPIDER, "Cage",
                Collections.singletonList("rare"));
        assertEquals(Material.SPAWNER, spawner.getType());
        assertEquals("Cage", spawner.getItemMeta().getDisplayName());
        assertEquals(Collections.singletonList("rare"), lore(spawner));
        // The entity type written into the spawner must read back unchanged.
        assertEquals(EntityType.CAVE_SPIDER, SpawnEggItems.getSpawnedType(spawner));
    }

    @Test
    void spawnEggCarriesItsEntityAndDefaultsToZombie() {
        ItemStack pig = SpawnEggItems.createSpawnEgg(EntityType.PIG);
        assertEquals(Material.PIG_SPAWN_EGG, pig.getType());
        // The egg's tag must hold the entity id in lower case.
        assertTrue(SpawnEggItems.getStackTag(pig).contains("EntityTag:{id:\"pig\"}"), SpawnEggItems.getStackTag(pig));
        assertEquals(EntityType.PIG, SpawnEggItems.getSpawnedType(pig));
        // A null type falls back to a zombie egg.
        ItemStack zombie = SpawnEggItems.createSpawnEgg(null);
        assertEquals(Material.ZOMBIE_SPAWN_EGG, zombie.getType());
        assertTrue(SpawnEggItems.getStackTag(zombie).contains("EntityTag:{id:\"zombie\"}"),
                SpawnEggItems.getStackTag(zombie));
        assertEquals(EntityType.ZOMBIE, SpawnEggItems.getSpawnedType(zombie));
        // A stack that is neither egg nor spawner has no spawned type.
        assertNull(SpawnEggItems.getSpawnedType(new ItemStack(Material.STONE)));
    }

    @Test
    void legacyEntityNamesMapToCurrentTypes() throws Exception {
        // toEntityTypeName is private, so it is reached by reflection; invoke(null, ...) needs it
        // to be static.
        Method map = SpawnEggItems.class.getDeclaredMethod("toEntityTypeName", String.class);
        map.setAccessible(true);
        // Legacy spellings map to the current enum names, and a minecraft: prefix and lower case
        // are handled too.
        String[][] cases = {{"PIGZOMBIE", "PIG_ZOMBIE"}, {"ZOMBIE_PIGMAN", "PIG_ZOMBIE"},
                {"CAVESPIDER", "CAVE_SPIDER"}, {"VILLAGERGOLEM", "IRON_GOLEM"}, {"LAVASLIME", "MAGMA_CUBE"},
                {"MUSHROOMCOW", "MUSHROOM_COW"}, {"MOOSHROOM", "MUSHROOM_COW"}, {"ENTITYHORSE", "HORSE"},
                {"OZELOT", "OCELOT"}, {"POLARBEAR", "POLAR_BEAR"}, {"VINDICATION_ILLAGER", "VINDICATOR"},
                {"minecraft:ozelot", "OCELOT"}, {"pig", "PIG"}};
        for (String[] c : cases) {
            assertEquals(c[1], map.invoke(null, c[0]), c[0]);
        }
    }
}
