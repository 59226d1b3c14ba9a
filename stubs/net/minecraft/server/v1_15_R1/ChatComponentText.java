// Stand-in for the Minecraft 1.15 server (not the real one): a plain chat text.
package net.minecraft.server.v1_15_R1;

public class ChatComponentText implements IChatBaseComponent {

    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public static ChatComponentText fromComponent(IChatBaseComponent component) {
        return new ChatComponentText(component.getString());
    }

    public String getText() {
        return text;
    }

    @Override
    public String getString() {
        return text;
    }
}
