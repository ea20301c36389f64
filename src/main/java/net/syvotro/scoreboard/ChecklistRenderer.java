/*
 * Draws the checklist on the in-game overlay as a translucent panel of numbered tasks, and applies
 * the saved setting for the server sidebar. The pre-render handler copies serverScoreboardVisible
 * into ForgeIngameGui.renderObjective. After the text layer, the post-render handler sizes the
 * panel to its widest line, centers it vertically, and puts it on the left when a server sidebar
 * objective is shown or on the right otherwise. Nothing is drawn while the checklist is hidden or
 * empty.
 */
package net.syvotro.scoreboard;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "scoreboard", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ChecklistRenderer {

    @SubscribeEvent
    public static void onPreRender(RenderGameOverlayEvent.Pre event) {
        // The ALL pre-event comes before the separate overlay elements, so the flag is in place
        // before the sidebar is drawn that frame.
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            // Show or hide the server sidebar according to the saved setting
            ForgeIngameGui.renderObjective = ChecklistManager.serverScoreboardVisible;
        }
    }

    @SubscribeEvent
    public static void onRender(RenderGameOverlayEvent.Post event) {
        // Only the TEXT post-event is handled, so the panel is drawn once per frame.
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) {
            return;
        }

        if (!ChecklistManager.isVisible || ChecklistManager.tasks.isEmpty()) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();

        if (mc.field_71474_y.field_74330_P)
            return;

        FontRenderer font = mc.field_71466_p;
        MatrixStack matrixStack = event.getMatrixStack();
        int width = mc.func_228018_at_().func_198107_o();
        int height = mc.func_228018_at_().func_198087_p();

        // Width starts from the title, so the panel is never narrower than its heading.
        int maxWidth = font.func_78256_a("Checklist");
        for (int i = 0; i < ChecklistManager.tasks.size(); i++) {
            String task = (i + 1) + ". " + ChecklistManager.tasks.get(i);
            int taskWidth = font.func_78256_a(task);
            if (taskWidth > maxWidth) {
                maxWidth = taskWidth;
            }
        }

        // Detect if the server scoreboard is present.
        // Sidebar scoreboard is DisplaySlot.SIDE_BAR
        boolean serverScoreboardActive = false;
        if (mc.field_71441_e != null) {
            net.minecraft.scoreboard.Scoreboard scoreboard = mc.field_71441_e.func_96441_U();
            ScoreObjective objective = scoreboard.func_96539_a(1); // 1 is SIDE_BAR
            if (objective != null && ChecklistManager.serverScoreboardVisible) {
                serverScoreboardActive = true;
            }
        }

        // Example: screen width 320 and maxWidth 100 give x = 210, a 10 px right margin. With a
        // visible server sidebar the panel moves to x = 10 to keep clear of it.
        int x = serverScoreboardActive ? 10 : width - maxWidth - 10;
        // Centers the task rows: 4 tasks, line height 9 and height 240 give y = 120 - 18 = 102.
        int y = (height / 2) - (ChecklistManager.tasks.size() * font.field_78288_b / 2);

        // Draw background
        AbstractGui.func_238467_a_(matrixStack, x - 4, y - font.field_78288_b - 2, x + maxWidth + 4,
                y + ChecklistManager.tasks.size() * font.field_78288_b + 2, 0x80000000);

        // Draw title
        AbstractGui.func_238476_c_(matrixStack, font, "\u00A7e\u00A7lChecklist",
                x + (maxWidth - font.func_78256_a("Checklist")) / 2, y - font.field_78288_b, 0xFFFFFF);

        // Draw tasks
        for (int i = 0; i < ChecklistManager.tasks.size(); i++) {
            // Same 1-based labels as measured above, so the panel width fits each line and the
            // numbers match remove.
            String task = (i + 1) + ". " + ChecklistManager.tasks.get(i);
            AbstractGui.func_238476_c_(matrixStack, font, task, x, y + i * font.field_78288_b, 0xFFFFFF);
        }
    }
}
