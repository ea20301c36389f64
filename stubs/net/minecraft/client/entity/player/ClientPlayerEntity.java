// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client.entity.player;

import net.minecraft.util.text.StringTextComponent;

public class ClientPlayerEntity {
    /** Shows a chat message to the user; the stand-in prints it. */
    public void func_146105_b(StringTextComponent message, boolean actionBar) {
        // Ignores actionBar; the real client puts true ones above the hotbar.
        System.out.println("chat: " + message.getString());
    }
}
