package com.welvinia.tokenenchant.potions;

import com.welvinia.tokenenchant.TokenEnchant;
import com.welvinia.tokenenchant.api.EnchantInfo;
import com.welvinia.tokenenchant.api.PotionHandler;
import com.welvinia.tokenenchant.api.TokenEnchantAPI;
import com.welvinia.tokenenchant.event.EventPriorityHandler;
import com.welvinia.tokenenchant.event.TEBlockExplodeEvent;
import com.welvinia.tokenenchant.potions.explosive.core.util.material.ItemMatcher;
import com.welvinia.tokenenchant.potions.explosive.lib.util.player.ToolLookup;
import com.welvinia.tokenenchant.potions.explosive.mapping.lookup.CounterHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;

public class ExplosivePotion extends PotionHandler {

    protected FixedMetadataValue metadata;
    protected String metadataKey = decode(-28566, 27872);
    protected static int batchSize;
    protected static boolean dropItems;
    protected static boolean useFortune;

    protected int radius;
    protected List<String> blockNames;
    protected boolean effectEnabled;
    protected boolean explosionEnabled;
    protected boolean fastBreak;
    protected boolean bypassProtection;
    protected double volumeMultiplier;
    protected boolean animate;
    protected boolean instantBreak = false;
    protected boolean breakBlocks;
    protected boolean requireSneak;
    protected boolean explodeEnabled;

    public static boolean controlFlag;

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        String[] strings = new String[39];
        int count = 0;
        String data = "\u00feIn\u00ff\u00f7\u00da\u00cf\u008b\u00f8\u00efnN\u00c4Q\u008c\u00d1A\u0001J\u0003-\u000b\u00bd\u00f3\u00d6W\u00b7\u0012\u00ba@\u0001\u0090\u000e\u0012 \\\u00f4\u00a8*\u008e\u00ca\u00d8\u00e1\u00e2}\u00c8A\u0098\u00b5LL\u00db\u001a\u00e4N\u0009\u001f\u001b\u00c6R\u0008K\u008bMeV\u0013\u00f3\u00ab;\u00cc#s\u001c\u00dd\u00d3;a\u00f1\nS\u0093\u00b1\u001a\u0086\u00e7\u00b5\u001e\u00cd\u00e9\u000bj\u00ba\u00cfC\u00eb\u009d?\u00ce\u008c\u008c\u00fe\u0004\u00a9\u00bcJw\u0008\u0091l\u0014\u00ab<\u00e8\u00ac+\u000bAS\u00d1+\u00ae\u008bT\u00ec\u00d5g\u00e8\u0014X\u00af\u00ba#mA\u009c\u00f8\u0092\u00812\u0082v\u00c6\u00a8\u00ef\u00dd\u0011\u0007/\u000ecx\u00ea\u008f\u00cap*\u0094\u0006 \u00d7W\u008f\u0092\u0007W\u00behB\u0002b\u00ad\u0008\u00ec\u00bbvX\u007f?\u00d3\u00bf\u0012H/\u0085\u00fcl\u00a4\u00e9\u00b0\u00b9\u00dfV\u007f\u00f5\u00bf-\u00c0)\u00e3\u0007Y2\u00ae$1\u00faA\u0008p\u00c3Z\u0007\u00ff\u00a2R\u00c2\u0011,w+\u00d6\u0014\u0015U>r\u001a16i\u00d3\u001ev|\u0010|\u00cc\u0014\u00fe\u00b2\u0012\u0009G\u008dv\u00f6=(\u00ffW\u00a3\rz1\u0094N\"m,LC\u00c2\u00feX\u0010\u000bT\u0081sq\u00fa\u00c0\u00de\u0085\u0084J\u00c2\r\u001b\u00b7\u00f2p(\u001b\u00cd\u00bcA\u00deg\u0019'\u0008\u0087\u00ea}\u00b4J\u0004'\u0013\u0004\u0009QC{\u0009Q\u00e7\u00bf*\u00cd`\u0088\u00dc\u0010\u0007y\\\u00df\u00a8O\u008ef\n5\u0006=\u00b4\u00970\u00baV\u0005\u00e8\u001e\u00cdV,\u001c\u00bf\u00a6\u00c6\u0004\u00d9\n\u001fC5.\u009c\u0080\u00194BO\u000fI\u00d0\u00a40\u0012\u000e\u0010\u00ac\u009f\u0008\u00a7\u0011oV\u00ddl\u00e4\u00d1\u0014`\u008d\u00bdg\u008d\u00c9\u0080\u00e9\u0011\u00a3D\u00d5eN\u0085\u00b9\u00ae'\u0099r\u000c\u008b}\u000f\u00f2)1P{i<\u00cb\u00d4\u0008x\u00bb(\u00ec\u00d7\u00e2\u00c6\u0004\u000e\u007f\u00f9b\u00c5\u00b0sX\u00ec\u00d7\r\u00f1\u00c1\u00d4@\u0009\u0017\u00e0\u0080M\r.\u008e8\u00d4\u0008Y\r\r\u0087\u001fm\u00c8\u009b\u0009\u00ad\u00a2 \u0082>u\u00f6~\u00df\u0005\u00f1`@n\u00c0";
        int dataLength = "\u00feIn\u00ff\u00f7\u00da\u00cf\u008b\u00f8\u00efnN\u00c4Q\u008c\u00d1A\u0001J\u0003-\u000b\u00bd\u00f3\u00d6W\u00b7\u0012\u00ba@\u0001\u0090\u000e\u0012 \\\u00f4\u00a8*\u008e\u00ca\u00d8\u00e1\u00e2}\u00c8A\u0098\u00b5LL\u00db\u001a\u00e4N\u0009\u001f\u001b\u00c6R\u0008K\u008bMeV\u0013\u00f3\u00ab;\u00cc#s\u001c\u00dd\u00d3;a\u00f1\nS\u0093\u00b1\u001a\u0086\u00e7\u00b5\u001e\u00cd\u00e9\u000bj\u00ba\u00cfC\u00eb\u009d?\u00ce\u008c\u008c\u00fe\u0004\u00a9\u00bcJw\u0008\u0091l\u0014\u00ab<\u00e8\u00ac+\u000bAS\u00d1+\u00ae\u008bT\u00ec\u00d5g\u00e8\u0014X\u00af\u00ba#mA\u009c\u00f8\u0092\u00812\u0082v\u00c6\u00a8\u00ef\u00dd\u0011\u0007/\u000ecx\u00ea\u008f\u00cap*\u0094\u0006 \u00d7W\u008f\u0092\u0007W\u00behB\u0002b\u00ad\u0008\u00ec\u00bbvX\u007f?\u00d3\u00bf\u0012H/\u0085\u00fcl\u00a4\u00e9\u00b0\u00b9\u00dfV\u007f\u00f5\u00bf-\u00c0)\u00e3\u0007Y2\u00ae$1\u00faA\u0008p\u00c3Z\u0007\u00ff\u00a2R\u00c2\u0011,w+\u00d6\u0014\u0015U>r\u001a16i\u00d3\u001ev|\u0010|\u00cc\u0014\u00fe\u00b2\u0012\u0009G\u008dv\u00f6=(\u00ffW\u00a3\rz1\u0094N\"m,LC\u00c2\u00feX\u0010\u000bT\u0081sq\u00fa\u00c0\u00de\u0085\u0084J\u00c2\r\u001b\u00b7\u00f2p(\u001b\u00cd\u00bcA\u00deg\u0019'\u0008\u0087\u00ea}\u00b4J\u0004'\u0013\u0004\u0009QC{\u0009Q\u00e7\u00bf*\u00cd`\u0088\u00dc\u0010\u0007y\\\u00df\u00a8O\u008ef\n5\u0006=\u00b4\u00970\u00baV\u0005\u00e8\u001e\u00cdV,\u001c\u00bf\u00a6\u00c6\u0004\u00d9\n\u001fC5.\u009c\u0080\u00194BO\u000fI\u00d0\u00a40\u0012\u000e\u0010\u00ac\u009f\u0008\u00a7\u0011oV\u00ddl\u00e4\u00d1\u0014`\u008d\u00bdg\u008d\u00c9\u0080\u00e9\u0011\u00a3D\u00d5eN\u0085\u00b9\u00ae'\u0099r\u000c\u008b}\u000f\u00f2)1P{i<\u00cb\u00d4\u0008x\u00bb(\u00ec\u00d7\u00e2\u00c6\u0004\u000e\u007f\u00f9b\u00c5\u00b0sX\u00ec\u00d7\r\u00f1\u00c1\u00d4@\u0009\u0017\u00e0\u0080M\r.\u008e8\u00d4\u0008Y\r\r\u0087\u001fm\u00c8\u009b\u0009\u00ad\u00a2 \u0082>u\u00f6~\u00df\u0005\u00f1`@n\u00c0".length();
        char chunkLength = '\u0015';
        int offset = -1;
        boolean secondPart = false;
        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            int position = 0;
            do {
                int key;
                switch (position % 7) {
                    case 0: key = 89; break;
                    case 1: key = 70; break;
                    case 2: key = 35; break;
                    case 3: key = 5; break;
                    case 4: key = 79; break;
                    case 5: key = 23; break;
                    default: key = 51; break;
                }
                chars[position] = (char) (chars[position] ^ key);
                position++;
            } while (position < chars.length);
            strings[count++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            data = "K\u00dcXY\u00e5\u009a\u0012\u00bbK\u00ed\u00fa\u00a1\u00e5\u00d0EWf6\u00af\u0096\u00b6\u00d4\u0090\u0007\u00f5\u0005,\u008d\u00aa\u00b9x";
            dataLength = "K\u00dcXY\u00e5\u009a\u0012\u00bbK\u00ed\u00fa\u00a1\u00e5\u00d0EWf6\u00af\u0096\u00b6\u00d4\u0090\u0007\u00f5\u0005,\u008d\u00aa\u00b9x".length();
            chunkLength = '\u0006';
            offset = -1;
        }
        encodedStrings = strings;
        decodedStrings = new String[39];
    }

    public ExplosivePotion(final TokenEnchantAPI api) throws Exception {
        super(api);
        this.metadataKey = getName();
        this.metadata = new FixedMetadataValue(plugin, this.metadataKey);
        this.loadConfig();
    }

    @Override
    public void loadConfig() {
        boolean flag = ExplosivePotion.controlFlag;

        super.loadConfig();

        this.radius = config.getInt(decode(-28580, -22830) + this.getName() + decode(-28554, -22980), -1);
        this.volumeMultiplier = config.getDouble(decode(-28550, 2653) + this.getName() + decode(-28560, -11020), 1.0);
        this.blockNames = config.getStringList(decode(-28550, 2653) + this.getName() + decode(-28564, 32410));
        this.effectEnabled = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28557, -27728), true);
        this.explosionEnabled = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28572, -28499), true);
        this.requireSneak = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28553, 2513), false);
        this.breakBlocks = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28567, -28310), true);
        this.bypassProtection = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28584, 28363), true);
        this.fastBreak = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28552, 3472), false);
        this.animate = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28568, 6203), true);
        this.instantBreak = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28574, 30633), false);
        dropItems = config.getBoolean(decode(-28556, -29858), true);
        useFortune = config.getBoolean(decode(-28547, 12154), false);
        batchSize = config.getInt(decode(-28575, -26302), 200);
        this.explodeEnabled = config.getBoolean(decode(-28550, 2653) + this.getName() + decode(-28570, -20402), true);
        if (flag) {
            CounterHolder.count++;
        }

    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return true;
    }

    public String getName() {
        return decode(-28577, -9232);
    }

    protected String requiredTokenEnchantVersion() {
        return decode(-28583, -16576);
    }

    public String getVersion() {
        return decode(-28581, -4017);
    }

    public void applyPotion(Player player, int level, int slot) {

    }

    public void removePotion(Player player) {

    }

    protected boolean isExplodable(final Block block) {
        boolean explodable = true;
        boolean flag = ExplosivePotion.controlFlag;
        final Material material = block.getType();
        if (material == Material.AIR || (!flag && material == Material.BEDROCK)) {
            explodable = false;
        }

        final String typeName = material.name();
        for (final String s : this.blockNames) {
            final boolean equals = typeName.equals(s);
            if (flag) {
                return equals;
            }
            if (equals) {
                explodable = false;
                break;
            }
        }
        return explodable;
    }

    protected List<Block> collectBlocks(final Player player, final int toolLevel, final Location where) {
        boolean flag = ExplosivePotion.controlFlag;
        final List<Block> blocks = new ArrayList<>();

        final int effectiveRadius = flag || this.radius >= 0 ? this.radius : toolLevel;
        final int diameter = effectiveRadius + effectiveRadius + 1;

        int maxCount = (int) Math.round(toolLevel * this.volumeMultiplier);
        int bound = this.radius;
        if (!flag) {
            if (bound < 0) {
                maxCount = diameter * diameter * diameter;
            }
            bound = diameter;
        }

        int generationAttempts = 0;
        final Location origin = where.getBlock().getLocation();
        final double initialX = origin.getX();
        final double y = origin.getY();
        final double initialZ = origin.getZ();

        final Location tempLocation = new Location(origin.getWorld(), initialX, y, initialZ);
        while (generationAttempts < maxCount) {
            final int offsetX = rand.nextInt(bound) - effectiveRadius;
            final int offsetY = rand.nextInt(bound) - effectiveRadius;
            final int offsetZ = rand.nextInt(bound) - effectiveRadius;

            tempLocation.setX(initialX + offsetX);
            tempLocation.setY(y + offsetY);
            tempLocation.setZ(initialZ + offsetZ);

            final int chunkX = tempLocation.getBlockX() >> 4;
            final int chunkZ = tempLocation.getBlockZ() >> 4;

            // Positions in unloaded chunks are retried without counting as an attempt
            if (!flag && !tempLocation.getWorld().isChunkLoaded(chunkX, chunkZ)) {
                continue;
            }
            final Block block = tempLocation.getBlock();
            if (flag) {
                break;
            }

            if (this.canBreak(player, block) && this.isExplodable(block) && !blocks.contains(block)) {
                blocks.add(block);
            }
            ++generationAttempts;
        }
        if (CounterHolder.count == 0) {
            return blocks;
        }
        ExplosivePotion.controlFlag = !flag;
        return blocks;
    }

    private ItemStack convertDrop(final Player player, final ItemStack itemStack, final boolean convert) {
        final boolean flag = ExplosivePotion.controlFlag;

        ItemStack converted = itemStack;
        if (flag) {
            return converted;
        }

        if (convert) {
            final Material material = itemStack.getType();
            if (ItemMatcher.matches(material, decode(-28573, -843))) {
                converted = new ItemStack(Material.IRON_INGOT);
            } else if (ItemMatcher.matches(material, decode(-28559, 4176))) {
                converted = new ItemStack(Material.GOLD_INGOT);
            } else if (ItemMatcher.matchesEither(material, decode(-28549, -26496), decode(-28558, 17664))) {
                converted = new ItemStack(Material.GLASS);
            } else if (ItemMatcher.matches(material, decode(-28548, 23304))) {
                converted = new ItemStack(Material.STONE);
            } else if (ItemMatcher.matches(material, decode(-28579, 18282))) {
                converted = new ItemStack(Material.BRICK);
            } else if (ItemMatcher.matches(material, decode(-28551, 9432))) {
                converted = new ItemStack(Material.NETHER_BRICK);
            } else if (ItemMatcher.matches(material, decode(-28561, -28212))) {
                converted = new ItemStack(Material.NETHER_BRICK);
            } else if (ItemMatcher.matches(material, decode(-28565, 5324))) {
                converted = new ItemStack(Material.TERRACOTTA);
            } else if (ItemMatcher.matches(material, decode(-28576, -20286))) {
                converted = new ItemStack(Material.CRACKED_STONE_BRICKS);
            } else if (ItemMatcher.matchesPart(material, decode(-28562, 22037))) {
                final String baseName = material.name().replace(decode(-28571, -18471), "").replace(decode(-28555, -10018), "");
                converted = new ItemStack(ItemMatcher.getMaterial(baseName + decode(-28545, 26416)));
            }
        }
        converted.setAmount(itemStack.getAmount());
        return converted;
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    @EventPriorityHandler(key = "TEBlockExplodeEvent")
    public void onBlockExplode(final TEBlockExplodeEvent event) {
        boolean flag = ExplosivePotion.controlFlag;
        if (TokenEnchant.DEBUG) {
            TokenEnchant.LOGGER.info(decode(-28569, -21226));
        }

        final Player player = event.getPlayer();
        final ItemStack itemInHand = ToolLookup.getHeldItem(player);

        final Block block = event.getBlock();
        final List<Block> affectedBlocks = event.blockList();
        final boolean hasFortune = itemInHand.containsEnchantment(Enchantment.LOOT_BONUS_BLOCKS);
        final int fortuneLevel = itemInHand.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS);

        if (flag || !dropItems) {
            if (!(flag ? dropItems : explodeEnabled)) {
                return;
            }
            final World world = block.getLocation().getWorld();
            for (final Block affected : affectedBlocks) {
                if (flag) {
                    return;
                }
                if (!this.isExplodable(affected)) {
                    continue;
                }
                final Collection<ItemStack> drops;
                if (breakBlocks && itemInHand != null)
                    drops = affected.getDrops(itemInHand);
                else
                    drops = affected.getDrops();

                for (final ItemStack drop : drops) {
                    final int calculatedAmount;
                    if (hasFortune) {
                        calculatedAmount = ItemMatcher.getDropAmount(fortuneLevel, drop.getType(), drop.getAmount());
                    } else {
                        calculatedAmount = drop.getAmount();
                    }
                    drop.setAmount(calculatedAmount);

                    final ItemStack toDrop = this.convertDrop(player, drop, useFortune);
                    world.dropItemNaturally(affected.getLocation(), toDrop);
                }
                affected.setType(Material.AIR);
            }
            if (!flag) {
                return;
            }
        }

        final List<ItemStack> collected = new ArrayList<>();
        for (final Block affected : affectedBlocks) {
            if (flag) {
                return;
            }
            if (!this.isExplodable(affected)) {
                continue;
            }
            final Collection<ItemStack> drops;
            if (breakBlocks && itemInHand != null)
                drops = affected.getDrops(itemInHand);
            else
                drops = affected.getDrops();

            for (final ItemStack drop : drops) {
                final int calculatedAmount;
                if (hasFortune) {
                    calculatedAmount = ItemMatcher.getDropAmount(fortuneLevel, drop.getType(), drop.getAmount());
                } else {
                    calculatedAmount = drop.getAmount();
                }
                drop.setAmount(calculatedAmount);

                final ItemStack toDrop = this.convertDrop(player, drop, useFortune);
                collected.add(toDrop);
            }
            affected.setType(Material.AIR);
        }
        for (final ItemStack left : player.getInventory().addItem(collected.toArray(new ItemStack[collected.size()])).values()) {
            block.getLocation().getWorld().dropItemNaturally(block.getLocation(), left);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    @EventPriorityHandler(key = "BlockBreakEvent")
    public void onBlockBreak(final BlockBreakEvent event) {
        boolean flag = ExplosivePotion.controlFlag;
        if (TokenEnchant.DEBUG) {
            TokenEnchant.LOGGER.info(decode(-28546, -28391));
        }
        final Block block = event.getBlock();
        final boolean marked = block.hasMetadata(this.metadataKey);

        if (!flag && !marked) {
            // Get player and item...
            final Player player = event.getPlayer();
            final ItemStack itemInHand = player.getItemInHand();

            // Check if item has Explosive enchantment
            final EnchantInfo enchantInfo = hasPotionEffect(player, itemInHand, this.getName());
            if (enchantInfo == null) {
                return;
            }
            if (!canExecute(enchantInfo)) {
                return;
            }
            if (!this.checkCooldown(player)) {
                return;
            }
            // Check that the enchant may run at this location
            if (!this.isValid(enchantInfo.getRealName(), block.getLocation())) {
                return;
            }
            // launch explosion process
            new ExplosionRunnable(player, block, enchantInfo.getLevel(), this).runTask(plugin);
            return;
        }

        // Block was marked by an explosion; handle it here to prevent chained explosions
        if (!flag && fastBreak) {
            block.breakNaturally();
        } else {
            final boolean clearBlockAfterBreak = flag ? marked : this.isExplodable(block.getLocation().getBlock());
            if (clearBlockAfterBreak) {
                block.setType(Material.AIR);
            }
        }
        block.removeMetadata(this.metadataKey, plugin);
        event.setCancelled(true);
    }

    private void playBreakEffect(final Location location, final boolean enabled, final boolean explode) {
        boolean flag = ExplosivePotion.controlFlag;
        if (!flag) {
            if (!enabled) {
                return;
            }
            if (explode) {
                location.getWorld().createExplosion(location, 0.0F);
                return;
            }
        }
        try {
            location.getWorld().playEffect(location, Effect.valueOf(decode(-28563, -30397)), 0);
        } catch (final Exception exception) {
            location.getWorld().playEffect(location, Effect.valueOf(decode(-28578, -627)), 0);
        }
    }

    class PendingExplosion {

        Player player;
        Block block;
        List<Block> blocks;
        ExplosivePotion potion;
        String metadataKey;
    }

    protected class ExplosionRunnable extends BukkitRunnable {

        final Player player;
        final Block block;
        final Location location;
        final int level;
        final ExplosivePotion potion;

        ExplosionRunnable(final Player player, final Block block, final int level, final ExplosivePotion potion) {
            this.player = player;
            this.block = block;
            this.location = block.getLocation();
            this.level = level;
            this.potion = potion;
        }

        @Override
        public void run() {
            boolean flag = ExplosivePotion.controlFlag;
            final List<Block> blocks = potion.collectBlocks(player, level, location);
            final int size = blocks.size();
            final int perBatch;
            if (!flag && size > ExplosivePotion.batchSize) {
                perBatch = ExplosivePotion.batchSize;
            } else
                perBatch = size;
            final ExplosionQueue explosionQueue = new ExplosionQueue();
            int start = 0;
            while (start < size) {
                final List<Block> subList = new ArrayList<>(blocks.subList(start, Math.min(size, start + perBatch)));

                final PendingExplosion explosion = new PendingExplosion();
                explosion.player = player;
                explosion.metadataKey = potion.metadataKey;
                explosion.potion = potion;
                explosion.blocks = subList;
                explosion.block = block;
                explosionQueue.enqueue(explosion);
                start += perBatch;
                if (flag) {
                    return;
                }
            }
            explosionQueue.runTaskTimer(ExplosivePotion.this.plugin, 0L, 2L);
        }
    }

    static class ExplosionQueue extends BukkitRunnable {

        List<PendingExplosion> pending = new CopyOnWriteArrayList<PendingExplosion>();

        void enqueue(final PendingExplosion pendingExplosion) {
            pending.add(pendingExplosion);
        }

        @Override
        public void run() {
            boolean flag = ExplosivePotion.controlFlag;
            if (!flag && pending.size() > 0) {
                final PendingExplosion next = pending.get(0);
                if (next.potion.animate) {
                    final TEBlockExplodeEvent explodeEvent = new TEBlockExplodeEvent(next.player, next.block, next.blocks, 1.0f);
                    TokenEnchant.getInstance().getServer().getPluginManager().callEvent(explodeEvent);
                    next.potion.playBreakEffect(next.block.getLocation(), next.potion.effectEnabled, next.potion.explosionEnabled);
                    pending.remove(0);
                } else {
                    final int size = next.blocks.size();
                    for (int index = 0; index < size; index++) {
                        final Block block = next.blocks.get(index);
                        if (block.getType() == Material.AIR) {
                            continue;
                        }
                        block.setMetadata(next.metadataKey, next.potion.metadata);
                        final BlockBreakEvent blockBreakEvent = new BlockBreakEvent(block, next.player);
                        TokenEnchant.getInstance().getServer().getPluginManager().callEvent(blockBreakEvent);
                        next.potion.playBreakEffect(block.getLocation(), next.potion.effectEnabled, next.potion.explosionEnabled);
                    }
                    pending.remove(0);
                }
                return;
            }
            this.cancel();
        }
    }

    // Decodes an entry of the string table on first use and caches it
    private static String decode(final int index, final int seed) {
        final int slot = (index ^ 0xffff907d) & 0xffff;
        if (decodedStrings[slot] == null) {
            final char[] chars = encodedStrings[slot].toCharArray();
            int key;
            switch (chars[0] & 0xff) {
                case 0: key = 130; break;
                case 1: key = 250; break;
                case 2: key = 183; break;
                case 3: key = 82; break;
                case 4: key = 51; break;
                case 5: key = 163; break;
                case 6: key = 175; break;
                case 7: key = 119; break;
                case 8: key = 147; break;
                case 9: key = 158; break;
                case 10: key = 148; break;
                case 11: key = 27; break;
                case 12: key = 166; break;
                case 13: key = 195; break;
                case 14: key = 28; break;
                case 15: key = 96; break;
                case 16: key = 212; break;
                case 17: key = 181; break;
                case 18: key = 29; break;
                case 19: key = 104; break;
                case 20: key = 0; break;
                case 21: key = 244; break;
                case 22: key = 110; break;
                case 23: key = 235; break;
                case 24: key = 151; break;
                case 25: key = 124; break;
                case 26: key = 67; break;
                case 27: key = 87; break;
                case 28: key = 213; break;
                case 29: key = 201; break;
                case 30: key = 31; break;
                case 31: key = 121; break;
                case 32: key = 90; break;
                case 33: key = 77; break;
                case 34: key = 36; break;
                case 35: key = 95; break;
                case 36: key = 248; break;
                case 37: key = 143; break;
                case 38: key = 161; break;
                case 39: key = 186; break;
                case 40: key = 70; break;
                case 41: key = 133; break;
                case 42: key = 165; break;
                case 43: key = 125; break;
                case 44: key = 191; break;
                case 45: key = 225; break;
                case 46: key = 73; break;
                case 47: key = 223; break;
                case 48: key = 145; break;
                case 49: key = 16; break;
                case 50: key = 178; break;
                case 51: key = 115; break;
                case 52: key = 190; break;
                case 53: key = 52; break;
                case 54: key = 150; break;
                case 55: key = 118; break;
                case 56: key = 41; break;
                case 57: key = 230; break;
                case 58: key = 189; break;
                case 59: key = 62; break;
                case 60: key = 140; break;
                case 61: key = 177; break;
                case 62: key = 226; break;
                case 63: key = 15; break;
                case 64: key = 92; break;
                case 65: key = 222; break;
                case 66: key = 254; break;
                case 67: key = 72; break;
                case 68: key = 134; break;
                case 69: key = 18; break;
                case 70: key = 240; break;
                case 71: key = 227; break;
                case 72: key = 21; break;
                case 73: key = 6; break;
                case 74: key = 172; break;
                case 75: key = 78; break;
                case 76: key = 111; break;
                case 77: key = 127; break;
                case 78: key = 93; break;
                case 79: key = 137; break;
                case 80: key = 185; break;
                case 81: key = 56; break;
                case 82: key = 5; break;
                case 83: key = 214; break;
                case 84: key = 155; break;
                case 85: key = 105; break;
                case 86: key = 86; break;
                case 87: key = 135; break;
                case 88: key = 74; break;
                case 89: key = 112; break;
                case 90: key = 188; break;
                case 91: key = 22; break;
                case 92: key = 85; break;
                case 93: key = 224; break;
                case 94: key = 8; break;
                case 95: key = 247; break;
                case 96: key = 205; break;
                case 97: key = 40; break;
                case 98: key = 253; break;
                case 99: key = 215; break;
                case 100: key = 123; break;
                case 101: key = 220; break;
                case 102: key = 45; break;
                case 103: key = 109; break;
                case 104: key = 228; break;
                case 105: key = 113; break;
                case 106: key = 149; break;
                case 107: key = 50; break;
                case 108: key = 107; break;
                case 109: key = 216; break;
                case 110: key = 55; break;
                case 111: key = 217; break;
                case 112: key = 30; break;
                case 113: key = 46; break;
                case 114: key = 39; break;
                case 115: key = 242; break;
                case 116: key = 231; break;
                case 117: key = 11; break;
                case 118: key = 60; break;
                case 119: key = 173; break;
                case 120: key = 88; break;
                case 121: key = 10; break;
                case 122: key = 249; break;
                case 123: key = 80; break;
                case 124: key = 99; break;
                case 125: key = 170; break;
                case 126: key = 84; break;
                case 127: key = 176; break;
                case 128: key = 182; break;
                case 129: key = 179; break;
                case 130: key = 199; break;
                case 131: key = 159; break;
                case 132: key = 32; break;
                case 133: key = 37; break;
                case 134: key = 200; break;
                case 135: key = 138; break;
                case 136: key = 89; break;
                case 137: key = 101; break;
                case 138: key = 20; break;
                case 139: key = 114; break;
                case 140: key = 44; break;
                case 141: key = 142; break;
                case 142: key = 76; break;
                case 143: key = 167; break;
                case 144: key = 35; break;
                case 145: key = 42; break;
                case 146: key = 57; break;
                case 147: key = 83; break;
                case 148: key = 69; break;
                case 149: key = 13; break;
                case 150: key = 252; break;
                case 151: key = 17; break;
                case 152: key = 53; break;
                case 153: key = 141; break;
                case 154: key = 219; break;
                case 155: key = 106; break;
                case 156: key = 98; break;
                case 157: key = 218; break;
                case 158: key = 194; break;
                case 159: key = 245; break;
                case 160: key = 25; break;
                case 161: key = 122; break;
                case 162: key = 154; break;
                case 163: key = 232; break;
                case 164: key = 136; break;
                case 165: key = 156; break;
                case 166: key = 3; break;
                case 167: key = 184; break;
                case 168: key = 146; break;
                case 169: key = 79; break;
                case 170: key = 164; break;
                case 171: key = 160; break;
                case 172: key = 68; break;
                case 173: key = 81; break;
                case 174: key = 193; break;
                case 175: key = 157; break;
                case 176: key = 174; break;
                case 177: key = 14; break;
                case 178: key = 48; break;
                case 179: key = 187; break;
                case 180: key = 7; break;
                case 181: key = 94; break;
                case 182: key = 238; break;
                case 183: key = 131; break;
                case 184: key = 192; break;
                case 185: key = 246; break;
                case 186: key = 9; break;
                case 187: key = 129; break;
                case 188: key = 207; break;
                case 189: key = 33; break;
                case 190: key = 61; break;
                case 191: key = 153; break;
                case 192: key = 180; break;
                case 193: key = 152; break;
                case 194: key = 162; break;
                case 195: key = 59; break;
                case 196: key = 24; break;
                case 197: key = 108; break;
                case 198: key = 66; break;
                case 199: key = 208; break;
                case 200: key = 197; break;
                case 201: key = 38; break;
                case 202: key = 47; break;
                case 203: key = 171; break;
                case 204: key = 198; break;
                case 205: key = 64; break;
                case 206: key = 128; break;
                case 207: key = 71; break;
                case 208: key = 139; break;
                case 209: key = 229; break;
                case 210: key = 65; break;
                case 211: key = 211; break;
                case 212: key = 206; break;
                case 213: key = 23; break;
                case 214: key = 237; break;
                case 215: key = 251; break;
                case 216: key = 210; break;
                case 217: key = 100; break;
                case 218: key = 241; break;
                case 219: key = 233; break;
                case 220: key = 116; break;
                case 221: key = 12; break;
                case 222: key = 75; break;
                case 223: key = 43; break;
                case 224: key = 1; break;
                case 225: key = 49; break;
                case 226: key = 255; break;
                case 227: key = 169; break;
                case 228: key = 97; break;
                case 229: key = 103; break;
                case 230: key = 132; break;
                case 231: key = 120; break;
                case 232: key = 4; break;
                case 233: key = 102; break;
                case 234: key = 26; break;
                case 235: key = 58; break;
                case 236: key = 19; break;
                case 237: key = 168; break;
                case 238: key = 2; break;
                case 239: key = 234; break;
                case 240: key = 221; break;
                case 241: key = 239; break;
                case 242: key = 236; break;
                case 243: key = 117; break;
                case 244: key = 63; break;
                case 245: key = 204; break;
                case 246: key = 144; break;
                case 247: key = 196; break;
                case 248: key = 203; break;
                case 249: key = 243; break;
                case 250: key = 202; break;
                case 251: key = 34; break;
                case 252: key = 54; break;
                case 253: key = 209; break;
                case 254: key = 126; break;
                default: key = 91; break;
            }
            int low = (seed & 0xff) - key;
            if (low < 0) {
                low += 256;
            }
            int high = ((seed & 0xffff) >>> 8) - key;
            if (high < 0) {
                high += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ low);
                    low = ((low >>> 3 | low << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ high);
                    high = ((high >>> 3 | high << 5) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

}
