// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class NewChatGui {
    /** The sent-message history that the up arrow walks. */
    public final List<String> sentMessages = new ArrayList<>();

    public void func_146239_a(String message) {
        // Keeps repeats; the real chat skips a line equal to the last one.
        sentMessages.add(message);
    }
}
