/*
 * Compares Material constants by their enum names rather than by constant, so callers can name
 * materials that may not exist on every server version, and resolves names to materials with an
 * optional fallback name. It also maps legacy dye data values to colours and scales ore drops by a
 * fortune level, drawing on one shared Random.
 */
package com.welvinia.tokenenchant.potions.explosive.core.util.material;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;

// Matches materials by name across server versions, and works out the drops of ores.
public class ItemMatcher {

    /**
     * Ore products that fortune multiplies; getDropAmount also counts any material whose name ends
     * in _ORE.
     */
    private static final List<String> ORE_DROPS = Arrays.asList("COAL", "DIAMOND", "EMERALD", "LAPIS_LAZULI",
            "REDSTONE", "QUARTZ");
    private static final Random random = new Random();

    // The 16 dye colours, by their legacy data value.
    public enum DataColor {
        WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN,
        GREEN, RED, BLACK;

        public static DataColor fromData(short data) {
            // Only the low four bits are used, so 17 gives ORANGE like 1, and a negative value
            // still gives an index from 0 to 15.
            return values()[data & 15];
        }
    }

    /**
     * Case-insensitive, unlike matchesPart and matchesName, which test a substring and a suffix
     * with exact case.
     */
    public static boolean matches(Material material, String name) {
        return material.name().equalsIgnoreCase(name);
    }

    public static boolean matchesEither(Material material, String name, String other) {
        return matches(material, name) || matches(material, other);
    }

    public static boolean matchesPart(Material material, String part) {
        return material.name().contains(part);
    }

    public static boolean matchesName(Material material, String suffix) {
        return material.name().endsWith(suffix);
    }

    public static Material getMaterial(String name) {
        return Material.getMaterial(name);
    }

    public static Material getMaterialOrFallback(String name, String fallback) {
        Material material = getMaterial(name);
        // Null only when neither name resolves to a material.
        return material != null ? material : getMaterial(fallback);
    }

    public static boolean isSpawnEgg(Material material) {
        return material.name().endsWith("SPAWN_EGG") || material.name().equals("MONSTER_EGG");
    }

    public static boolean isSpawner(Material material) {
        return material.name().equals("SPAWNER") || material.name().equals("MOB_SPAWNER");
    }

    // Fortune multiplies the drops of an ore by 1 to fortune + 1, the lower counts being likelier.
    public static int getDropAmount(int fortune, Material material, int amount) {
        // A fortune of 0 or less, or a material that is neither listed nor ends in _ORE, keeps the
        // amount unchanged.
        if (fortune <= 0 || !(ORE_DROPS.contains(material.name()) || material.name().endsWith("_ORE"))) {
            return amount;
        }
        // With fortune 2, nextInt(4) gives 0 to 3, minus 1 gives -1 to 2, clamped to 0, 0, 1, 2,
        // plus 1 gives 1, 1, 2, 3: the amount stays the same half the time and is doubled or
        // tripled a quarter of the time each.
        return amount * (Math.max(0, random.nextInt(fortune + 2) - 1) + 1);
    }
}
