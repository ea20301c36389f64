// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client;

/** A window of 854 x 480 at GUI scale 2. */
public class MainWindow {
    /**
     * Both sizes are fixed here; the real window reports its current scaled size.
     */
    public int func_198107_o() {
        return 427;
    }

    public int func_198087_p() {
        return 240;
    }
}
