// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final MainWindow window = new MainWindow();

    /** The player, null outside a world. */
    public ClientPlayerEntity field_71439_g;
    public IngameGui field_71456_v = new IngameGui();
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    /** The client world, null outside a world. */
    public ClientWorld field_71441_e;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public MainWindow func_228018_at_() {
        return window;
    }
}
