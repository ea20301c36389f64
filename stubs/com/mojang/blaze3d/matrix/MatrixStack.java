// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
