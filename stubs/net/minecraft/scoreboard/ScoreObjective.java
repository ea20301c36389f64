// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.scoreboard;

public class ScoreObjective {
    public final String name;

    public ScoreObjective(String name) {
        this.name = name;
    }
}
