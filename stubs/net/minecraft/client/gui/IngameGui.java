// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client.gui;

public class IngameGui {
    private final NewChatGui chat = new NewChatGui();

    public NewChatGui func_146158_b() {
        return chat;
    }
}
