// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** The renderer is not rebuilt: each call prints what it would draw. */
public class AbstractGui {
    public static void func_238467_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d color %08X%n", x1, y1, x2, y2, color);
    }

    public static void func_238476_c_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int color) {
        System.out.printf("text \"%s\" at %d,%d color %06X%n", text, x, y, color);
    }
}
