// Stand-in for the Minecraft 1.15 server (not the real one): a chat text.
package net.minecraft.server.v1_15_R1;

public interface IChatBaseComponent {

    String getString();
}
