// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client.gui;

/** Every character is taken as 6 pixels wide. */
public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        // Counts formatting codes too; the real font gives them no width.
        return text.length() * 6;
    }
}
