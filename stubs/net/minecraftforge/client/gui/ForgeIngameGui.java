// Stand-in for Forge, not the real class: only what the mod uses.
package net.minecraftforge.client.gui;

public class ForgeIngameGui {
    /** The sidebar objective is drawn only while this is true. */
    public static boolean renderObjective = true;
}
