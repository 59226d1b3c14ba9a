// The start: does TokenEnchant's part on the stand-in server. Loads one potion, gives a player a pickaxe with
// that potion active, breaks the block at the origin of a filled world, runs the scheduler to the end and
// prints what broke, what went into the inventory and what fell on the ground.
//
// Usage: PotionDemo POTION LEVEL [CONFIG_FILE] [FILL_MATERIAL] [FORTUNE_LEVEL]
//        POTION is Explosive, Sphered, Disk or Excavation; CONFIG_FILE defaults to the shipped sample config.
package com.welvinia.tokenenchant.example;

import com.welvinia.tokenenchant.TokenEnchant;
import com.welvinia.tokenenchant.api.PotionHandler;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_15_R1.CraftServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PotionDemo {

    private static final int HALF_SIZE = 12;

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: PotionDemo Explosive|Sphered|Disk|Excavation LEVEL [CONFIG_FILE] [FILL_MATERIAL] [FORTUNE_LEVEL]");
            System.exit(2);
        }
        int level = Integer.parseInt(args[1]);
        File configFile = new File(args.length > 2 ? args[2] : "src/main/resources/config.yml");
        Material fill = Material.valueOf(args.length > 3 ? args[3].toUpperCase() : "STONE");
        int fortune = args.length > 4 ? Integer.parseInt(args[4]) : 0;

        CraftServer server = new CraftServer();
        TokenEnchant host = new TokenEnchant(server, configFile);
        World world = new World();
        for (int x = -HALF_SIZE; x <= HALF_SIZE; x++) {
            for (int y = -HALF_SIZE; y <= HALF_SIZE; y++) {
                for (int z = -HALF_SIZE; z <= HALF_SIZE; z++) {
                    world.getBlockAt(x, y, z).setType(fill);
                    world.loadChunk(x >> 4, z >> 4);
                }
            }
        }
        PotionHandler potion = host.loadPotion(Class.forName("com.welvinia.tokenenchant.potions." + args[0] + "Potion")
                .asSubclass(PotionHandler.class));

        Player player = new Player("Steve", new Location(world, 0, 1, 0));
        ItemStack pickaxe = new ItemStack(Material.DIAMOND_PICKAXE);
        if (fortune > 0) {
            pickaxe.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, fortune);
        }
        player.getInventory().setItemInMainHand(pickaxe);
        host.getAPI().addPotion(player, potion.getName(), level);

        player.breakBlock(world.getBlockAt(0, 0, 0));
        server.getScheduler().runUntilIdle(10_000);

        printBroken(world);
        System.out.println("explosions: " + world.getExplosions().size() + ", effects: " + world.getEffects());
        System.out.println("inventory: " + count(player.getInventory().getContents()));
        System.out.println("ground: " + count(world.getDroppedItems()));
    }

    // Each layer with broken blocks, as a grid over x (columns) and z (rows): # broken, . intact.
    private static void printBroken(World world) {
        int broken = 0;
        StringBuilder layers = new StringBuilder();
        for (int y = HALF_SIZE; y >= -HALF_SIZE; y--) {
            StringBuilder layer = new StringBuilder();
            int inLayer = 0;
            for (int z = -HALF_SIZE; z <= HALF_SIZE; z++) {
                StringBuilder row = new StringBuilder();
                for (int x = -HALF_SIZE; x <= HALF_SIZE; x++) {
                    boolean air = world.getBlockAt(x, y, z).getType() == Material.AIR;
                    inLayer += air ? 1 : 0;
                    row.append(air ? '#' : '.');
                }
                if (row.indexOf("#") >= 0) {
                    layer.append("  ").append(row).append('\n');
                }
            }
            if (inLayer > 0) {
                layers.append("layer y=").append(y).append(": ").append(inLayer).append(" broken\n").append(layer);
            }
            broken += inLayer;
        }
        System.out.println("broken blocks: " + broken);
        System.out.print(layers);
    }

    private static Map<Material, Integer> count(Iterable<ItemStack> stacks) {
        Map<Material, Integer> amounts = new TreeMap<>();
        for (ItemStack stack : stacks) {
            amounts.merge(stack.getType(), stack.getAmount(), Integer::sum);
        }
        return amounts;
    }
}
