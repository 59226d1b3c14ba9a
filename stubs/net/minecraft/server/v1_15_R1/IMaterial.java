// Stand-in for the Minecraft 1.15 server (not the real one): anything an item stack can be made of.
package net.minecraft.server.v1_15_R1;

public interface IMaterial {

    Item getItem();
}
