package net.syvotro.scoreboard;

import net.minecraftforge.fml.common.Mod;

@Mod("scoreboard")
public class Scoreboard {

    /**
     * Runs when the mod loads, before any chat line or frame.
     */
    public Scoreboard() {
        // Read the saved checklist, or create the file with the defaults.
        ChecklistManager.load();
    }
}
