// Stand-in for the Minecraft client's start, not the real class: it does Forge's part of loading the
// mod and no more, then hands each chat line from standard input and each HUD frame to the mod.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;

public class Main {
    public static final EventBus EVENT_BUS = new EventBus();
    /** The mod's classes, as Forge finds them in its jar. */
    private static final String[] MOD_CLASSES = {"net.syvotro.scoreboard.Scoreboard",
            "net.syvotro.scoreboard.ChecklistCommand", "net.syvotro.scoreboard.ChecklistRenderer"};

    /** The argument "sidebar" opens a world whose server shows a sidebar objective. */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        start(Arrays.asList(args).contains("sidebar"));
        frame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            chat(line);
            frame();
        }
    }

    /** Opens a world with a player, constructs the @Mod class and registers the client's subscribers. */
    public static void start(boolean sidebar) throws ReflectiveOperationException {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = new ClientPlayerEntity();
        mc.field_71441_e = new ClientWorld();
        if (sidebar) {
            mc.field_71441_e.func_96441_U().displaySlots[1] = new ScoreObjective("Server");
        }
        for (String name : MOD_CLASSES) {
            Class<?> modClass = Class.forName(name);
            if (modClass.isAnnotationPresent(Mod.class)) {
                modClass.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores bus() and modid(); Forge registers the class on the bus that bus() names.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                EVENT_BUS.register(modClass);
            }
        }
    }

    public static void chat(String line) {
        if (!EVENT_BUS.post(new ClientChatEvent(line))) {
            System.out.println("sent to server: " + line);
        }
    }

    public static void frame() {
        System.out.println("-- frame");
        MatrixStack matrixStack = new MatrixStack();
        // Just these two overlay events; the real HUD posts a Pre and Post per element.
        EVENT_BUS.post(new RenderGameOverlayEvent.Pre(matrixStack, ElementType.ALL));
        ScoreObjective sidebar = Minecraft.func_71410_x().field_71441_e.func_96441_U().func_96539_a(1);
        if (ForgeIngameGui.renderObjective && sidebar != null) {
            System.out.println("sidebar: " + sidebar.name);
        }
        EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, ElementType.TEXT));
    }
}
