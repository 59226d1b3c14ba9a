package com.welvinia.tokenenchant.potions;

import com.welvinia.tokenenchant.api.TokenEnchantAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class ExcavationPotion extends ExplosivePotion
{
    private static final String potionName;
    
    public ExcavationPotion(final TokenEnchantAPI api) throws Exception {
        super(api);
    }
    
    @Override
    public String getName() {
        return ExcavationPotion.potionName;
    }
    
    @Override
    protected List<Block> collectBlocks(final Player player, final int enchantLevel, final Location origin) {
        final List<Block> blocks = new ArrayList<Block>();
        final int x_length = (this.radius >= 0) ? this.radius : ((int)Math.round(this.volumeMultiplier * enchantLevel));
        final int y_length = (this.radius >= 0) ? this.radius : ((int)Math.round(this.volumeMultiplier * enchantLevel));
        final int z_length = (this.radius >= 0) ? this.radius : ((int)Math.round(this.volumeMultiplier * enchantLevel));
        final double originX = origin.getX();
        final double originY = origin.getY();
        final double originZ = origin.getZ();
        final Location location = new Location(origin.getWorld(), originX, originY, originZ);
        for (int x_area_offset = -x_length; x_area_offset <= x_length; ++x_area_offset) {
            for (int y_area_offset = -y_length; y_area_offset <= y_length; ++y_area_offset) {
                for (int z_area_offset = -z_length; z_area_offset <= z_length; ++z_area_offset) {
                    location.setX(originX + x_area_offset);
                    location.setY(originY + y_area_offset);
                    location.setZ(originZ + z_area_offset);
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
		final char[] charArray = "{\u0013m*]yfW\u0004`".toCharArray();
		final int length = charArray.length;
		int i = 0;
		do {
			charArray[i] ^= (char)((i % 7 != 0) ? ((i % 7 != 1) ? ((i % 7 != 2) ? ((i % 7 != 3) ? ((i % 7 != 4) ? ((i % 7 != 5) ? 18 : 24) : 43) : 75) : 14) : 107) : 62);
			++i;
		} while (i < length);
		potionName = new String(charArray).intern();
	}
}
