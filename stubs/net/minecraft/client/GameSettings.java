// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client;

public class GameSettings {
    /** True while the HUD is hidden. */
    public boolean field_74330_P;
}
