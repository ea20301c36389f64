// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.scoreboard;

public class Scoreboard {
    /** The objective shown in each display slot; 1 is the sidebar. */
    public final ScoreObjective[] displaySlots = new ScoreObjective[19];

    public ScoreObjective func_96539_a(int slot) {
        return displaySlots[slot];
    }
}
