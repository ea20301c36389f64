// Stand-in for Forge, not the real class: only what the mod uses.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
