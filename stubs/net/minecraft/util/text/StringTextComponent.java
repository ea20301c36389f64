// Stand-in for the Minecraft client, not the real class: only what the mod uses.
package net.minecraft.util.text;

public class StringTextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
