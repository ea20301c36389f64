// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client.world;

import net.minecraft.scoreboard.Scoreboard;

public class ClientWorld {
    private final Scoreboard scoreboard = new Scoreboard();

    public Scoreboard func_96441_U() {
        return scoreboard;
    }
}
