/*
 * DiskPotion gathers the blocks for a flat, circular blast: a filled disk in the origin's
 * horizontal plane. It overrides collectBlocks from ExplosivePotion, sizing the disk from the
 * inherited radius or volumeMultiplier. It keeps only loaded blocks that pass canBreak and
 * isExplodable.
 */
package com.welvinia.tokenenchant.potions;

import com.welvinia.tokenenchant.api.TokenEnchantAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class DiskPotion extends ExplosivePotion {
    private static final String potionName;
    
    public DiskPotion(final TokenEnchantAPI api) throws Exception {
        super(api);
    }
    
    @Override
    public String getName() {
        return DiskPotion.potionName;
    }
    
    @Override
    protected List<Block> collectBlocks(final Player player, final int enchantLevel, final Location origin) {
        final List<Block> blocks = new ArrayList<>();
        // A configured radius of zero or more wins; a negative one falls back to level times
        // multiplier, rounded, e.g. 1.5 × 3 = 4.5 rounds to 5.
        final int x_length = (this.radius >= 0) ? this.radius : ((int)Math.round(this.volumeMultiplier * enchantLevel));
        final double originX = origin.getX();
        final double originY = origin.getY();
        final double originZ = origin.getZ();
        // One mutable Location is reused for every cell, so origin itself is never moved.
        final Location location = new Location(origin.getWorld(), originX, originY, originZ);
        for (int x_area_offset = -x_length; x_area_offset <= x_length; ++x_area_offset) {
            for (int z_area_offset = -x_length; z_area_offset <= x_length; ++z_area_offset) {
                final double rFactor = Math.sqrt(x_area_offset * x_area_offset + z_area_offset * z_area_offset);
                // The square's corners are trimmed by distance: with radius 2, offset (1,1) gives
                // 1.41 and is kept, (2,1) gives 2.24 and is skipped.
                if (rFactor <= x_length) {
                    location.setX(originX + x_area_offset);
                    location.setY(originY);
                    location.setZ(originZ + z_area_offset);
                    // Shifting right by 4 turns a block coordinate into its 16-wide chunk index,
                    // e.g. block x -1 maps to chunk -1.
                    final int chunkX = location.getBlockX() >> 4;
                    final int chunkZ = location.getBlockZ() >> 4;
                    if (location.getWorld().isChunkLoaded(chunkX, chunkZ)) {
                        final Block block = location.getBlock();
                        if (canBreak(player, block) && isExplodable(block)) {
                            blocks.add(block);
                        }
                    }
                }
            }
        }
        return blocks;
    }
    
    // Decodes the potion name.
    static {
        final char[] charArray = "l/G=".toCharArray();
        final int length = charArray.length;
        int i = 0;
        do {
            charArray[i] ^= (char)((i % 7 != 0) ? ((i % 7 != 1) ? ((i % 7 != 2) ? ((i % 7 != 3) ? ((i % 7 != 4) ? ((i % 7 != 5) ? 26 : 24) : 69) : 86) : 52) : 70) : 40);
            ++i;
        } while (i < length);
        // The interned name is built once at class load and returned by getName.
        potionName = new String(charArray).intern();
    }
}
