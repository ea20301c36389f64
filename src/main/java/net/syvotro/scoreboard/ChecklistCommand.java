/*
 * Intercepts chat lines starting with /checklist or /scoreboard, cancels them, and runs them
 * locally as checklist subcommands. The second word picks the action: add, remove and clear change
 * the task list through ChecklistManager, and toggle and servertoggle flip its visibility flags
 * and save them. Any other action prints help. Every reply goes only to the local player's chat
 * through sendMessage, and the typed first word is echoed in usage and help text, so both command
 * names get matching replies.
 */
package net.syvotro.scoreboard;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "scoreboard", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ChecklistCommand {

        /**
         * Forge calls this for each chat line the local player submits, and cancelling the event
         * keeps the line from being sent on.
         */
        @SubscribeEvent
        public static void onClientChat(ClientChatEvent event) {
                String message = event.getMessage();
                // This is a prefix test, so a line such as "/checklistx add a" is handled too,
                // with "/checklistx" as cmd.
                if (message.startsWith("/checklist") || message.startsWith("/scoreboard")) {
                        // Cancelled before any parsing, so even a malformed subcommand is handled
                        // here and not sent on.
                        event.setCanceled(true);
                        Minecraft mc = Minecraft.func_71410_x();

                        // Any failure while recording the line is swallowed, so the command still
                        // runs.
                        try {
                                // Add to chat history so up arrow works
                                mc.field_71456_v.func_146158_b().func_146239_a(message);
                        } catch (Exception ignored) {
                        }

                        // Splitting on single spaces turns doubled spaces into empty tokens:
                        // "/checklist  add x" gives args[1] = "", which falls through to help.
                        String[] args = message.split(" ");
                        String cmd = args[0];

                        if (args.length == 1) {
                                sendHelp(mc, cmd);
                                return;
                        }

                        // Only the action is lowercased, so "ADD" works while the task text keeps
                        // its case.
                        String action = args[1].toLowerCase();
                        switch (action) {
                                case "add":
                                        if (args.length > 2) {
                                                // Rejoins every word from args[2] on with single
                                                // spaces, so "/checklist add buy milk" stores "buy
                                                // milk".
                                                StringBuilder taskBuilder = new StringBuilder();
                                                for (int i = 2; i < args.length; i++) {
                                                        taskBuilder.append(args[i]);
                                                        if (i < args.length - 1)
                                                                taskBuilder.append(" ");
                                                }
                                                ChecklistManager.addTask(taskBuilder.toString());
                                                sendMessage(mc, "\u00A7aTask added!");
                                        } else {
                                                sendMessage(mc, "\u00A7cUsage: " + cmd + " add <task>");
                                        }
                                        break;
                                case "remove":
                                        if (args.length > 2) {
                                                try {
                                                        // Task numbers typed by the player start at 1, as
                                                        // the overlay shows them, so "remove 1" becomes
                                                        // index 0. "remove 0" becomes -1 and is refused by
                                                        // removeTask, and text or a number too large for int
                                                        // throws NumberFormatException and prints usage.
                                                        int index = Integer.parseInt(args[2]) - 1;
                                                        if (ChecklistManager.removeTask(index)) {
                                                                sendMessage(mc, "\u00A7aTask removed!");
                                                        } else {
                                                                sendMessage(mc, "\u00A7cInvalid task number!");
                                                        }
                                                } catch (NumberFormatException e) {
                                                        sendMessage(mc, "\u00A7cUsage: " + cmd + " remove <number>");
                                                }
                                        } else {
                                                sendMessage(mc, "\u00A7cUsage: " + cmd + " remove <number>");
                                        }
                                        break;
                                case "clear":
                                        ChecklistManager.clearTasks();
                                        sendMessage(mc, "\u00A7aAll tasks cleared!");
                                        break;
                                case "toggle":
                                        // The flag is flipped in memory and saved at once, and the
                                        // overlay reads it on its next frame.
                                        ChecklistManager.isVisible = !ChecklistManager.isVisible;
                                        ChecklistManager.save();
                                        sendMessage(mc, "\u00A7aChecklist visibility toggled!");
                                        break;
                                case "servertoggle":
                                        // ChecklistRenderer copies this flag into
                                        // ForgeIngameGui.renderObjective before each overlay pass.
                                        ChecklistManager.serverScoreboardVisible = !ChecklistManager.serverScoreboardVisible;
                                        ChecklistManager.save();
                                        sendMessage(mc, "\u00A7aServer scoreboard visibility toggled!");
                                        break;
                                default:
                                        sendHelp(mc, cmd);
                                        break;
                        }
                }
        }

        /**
         * Messages are dropped without notice while mc.field_71439_g is null.
         */
        private static void sendMessage(Minecraft mc, String text) {
                if (mc.field_71439_g != null) {
                        mc.field_71439_g.func_146105_b(new StringTextComponent(text), false);
                }
        }

        /**
         * cmd is the first word as typed, so each help line names the command the player used.
         */
        private static void sendHelp(Minecraft mc, String cmd) {
                sendMessage(mc, "\u00A7e--- Checklist Commands ---");
                sendMessage(mc, "\u00A7e" + cmd + " add <task> \u00A77- Add a task");
                sendMessage(mc, "\u00A7e" + cmd + " remove <number> \u00A77- Remove a task");
                sendMessage(mc, "\u00A7e" + cmd + " clear \u00A77- Clear all tasks");
                sendMessage(mc, "\u00A7e" + cmd + " toggle \u00A77- Toggle checklist visibility");
                sendMessage(mc, "\u00A7e" + cmd + " servertoggle \u00A77- Toggle server scoreboard visibility");
        }
}
