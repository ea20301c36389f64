/*
 * Drives the checklist mod end to end through the client start: each test resets the saved
 * checklist to its defaults, reloads the mod, posts chat lines and HUD frames, and then checks
 * what was printed and what was written back to disk. Printed output has three kinds of line: chat
 * messages, fill and text drawing calls, and lines sent to the server. The Minecraft instance and
 * the sidebar flag are static and shared across tests, so any test that changes them restores
 * them, or relies on the next start giving it a new player and world.
 */
package net.syvotro.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.matrix.MatrixStack;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;

/** Runs the mod as the client stand-in loads it: chat lines and frames posted to its subscribers. */
public class ChecklistTest {
    /**
     * Relative to the working directory, the same config/ folder that FMLPaths.CONFIGDIR resolves
     * to.
     */
    private static final Path FILE = Paths.get("config", "checklist.json");
    /**
     * No tasks, with both the panel and the server sidebar shown; the missing-file test expects
     * the mod to recreate exactly this object.
     */
    private static final String DEFAULTS = "{\"tasks\":[],\"isVisible\":true,\"serverScoreboardVisible\":true}";
    private final Minecraft mc = Minecraft.func_71410_x();

    @Before
    public void startWithAnEmptyChecklist() throws Exception {
        // Writing the defaults before start means every test loads an empty checklist, whatever an
        // earlier test saved.
        Files.createDirectories(FILE.getParent());
        Files.write(FILE, DEFAULTS.getBytes(StandardCharsets.UTF_8));
        // Calling start once per test is harmless, because the bus keeps its listeners in a set
        // and registering a class again adds no duplicates.
        Main.start(false);
    }

    /** What the client prints while it reads these chat lines and then draws a frame. */
    private static String play(String... lines) {
        return capture(() -> {
            for (String line : lines) {
                Main.chat(line);
            }
            // The frame comes after every chat line, so the drawn panel shows the state those
            // commands left behind.
            Main.frame();
        });
    }

    private static String capture(Runnable run) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush is on so that each println reaches the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            run.run();
        } finally {
            // Restoring the console in finally stops a failing run from hiding the output of later
            // tests.
            System.setOut(console);
        }
        return out.toString();
    }

    private static JsonObject saved() {
        try {
            // The file is parsed again on each call, so assertions check what reached the disk
            // rather than what the mod holds in memory.
            return new JsonParser().parse(new String(Files.readAllBytes(FILE), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String savedTasks() {
        return saved().get("tasks").toString();
    }

    private static int count(String text, String part) {
        // A limit of -1 keeps trailing empty strings, so a match at the very end still counts:
        // "xAyA" split on "A" gives ["x","y",""], which is 3 - 1 = 2.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void addStoresTheTaskRejoinedWithItsCase() {
        // The upper-case subcommand still works, and the task text keeps its own case.
        String out = play("/checklist ADD Buy oat Milk");
        assertTrue(out.contains("chat: \u00A7aTask added!"));
        assertEquals("[\"Buy oat Milk\"]", savedTasks());
    }

    @Test
    public void removeCountsFromOne() {
        play("/checklist add a", "/checklist add b", "/checklist add c");
        assertTrue(play("/checklist remove 2").contains("Task removed!"));
        assertEquals("[\"a\",\"c\"]", savedTasks());
    }

    @Test
    public void clearRemovesAllTasks() {
        play("/checklist add a", "/checklist add b");
        assertTrue(play("/checklist clear").contains("All tasks cleared!"));
        assertEquals("[]", savedTasks());
    }

    @Test
    public void toggleHidesAndShowsThePanel() {
        String out = play("/checklist add a", "/checklist toggle");
        assertTrue(out.contains("Checklist visibility toggled!"));
        // No fill line means the panel drew nothing while it was hidden.
        assertFalse(out.contains("fill"));
        assertFalse(saved().get("isVisible").getAsBoolean());
        assertTrue(play("/checklist toggle").contains("text \"1. a\""));
    }

    @Test
    public void servertoggleHidesTheSidebarFromTheNextFrame() {
        assertTrue(play("/checklist servertoggle").contains("Server scoreboard visibility toggled!"));
        assertFalse(ForgeIngameGui.renderObjective);
        assertFalse(saved().get("serverScoreboardVisible").getAsBoolean());
        play("/checklist servertoggle");
        assertTrue(ForgeIngameGui.renderObjective);
    }

    @Test
    public void helpEchoesTheTypedRoot() {
        assertTrue(play("/checklist").contains("chat: \u00A7e/checklist add <task> \u00A77- Add a task"));
        String out = play("/scoreboard bogus");
        assertTrue(out.contains("--- Checklist Commands ---"));
        assertTrue(out.contains("/scoreboard servertoggle"));
    }

    @Test
    public void bothRootsAreCommandsKeptFromTheServerAndOtherChatIsNot() {
        String out = play("/scoreboard add a", "hello");
        assertEquals("[\"a\"]", savedTasks());
        assertFalse(out.contains("sent to server: /scoreboard"));
        assertTrue(out.contains("sent to server: hello"));
        // The mod's commands go into the up-arrow history even though they are not sent; plain
        // chat is only sent.
        assertTrue(mc.field_71456_v.func_146158_b().sentMessages.contains("/scoreboard add a"));
        assertFalse(mc.field_71456_v.func_146158_b().sentMessages.contains("hello"));
    }

    @Test
    public void panelSitsAtTheRightEdgeOrLeftOfAShownSidebar() throws Exception {
        String out = play("/checklist add buy milk");
        // With a window 427 wide, the box ends at 421; the task line is 9 pixels, one font height,
        // below the title.
        assertTrue(out.contains("fill 347,105 to 421,127 color 80000000"));
        assertTrue(out.contains("text \"\u00A7e\u00A7lChecklist\" at 357,107 color FFFFFF"));
        assertTrue(out.contains("text \"1. buy milk\" at 351,116 color FFFFFF"));
        Main.start(true);
        // Once a sidebar objective is shown, the panel moves over to the left side.
        assertTrue(play().contains("text \"1. buy milk\" at 10,116"));
        assertTrue(play("/checklist servertoggle").contains("text \"1. buy milk\" at 351,116"));
    }

    @Test
    public void savedStateIsReadBackAtStart() throws Exception {
        String hidden = "{\"tasks\":[\"buy milk\"],\"isVisible\":false,\"serverScoreboardVisible\":true}";
        Files.write(FILE, hidden.getBytes(StandardCharsets.UTF_8));
        Main.start(false);
        assertFalse(play().contains("fill"));
        assertTrue(play("/checklist toggle").contains("text \"1. buy milk\""));
    }

    @Test
    public void badAddOrRemoveShowsUsageOrInvalidAndChangesNothing() {
        play("/checklist add a");
        // "add" with no text and both "remove" and "remove x" print the usage line, while 0 and 2
        // fall outside the single task and print "Invalid task number!"
        String out = play("/checklist add", "/checklist remove", "/checklist remove x", "/checklist remove 0",
                "/checklist remove 2");
        assertEquals(1, count(out, "Usage: /checklist add <task>"));
        assertEquals(2, count(out, "Usage: /checklist remove <number>"));
        assertEquals(2, count(out, "Invalid task number!"));
        assertEquals("[\"a\"]", savedTasks());
    }

    @Test
    public void panelDrawsNothingWhenEmptyHiddenOrOnOtherFrames() {
        assertFalse(play().contains("fill"));
        play("/checklist add a");
        // Hides the HUD; the finally block restores it because the Minecraft instance is shared.
        mc.field_71474_y.field_74330_P = true;
        try {
            assertFalse(play().contains("fill"));
        } finally {
            mc.field_71474_y.field_74330_P = false;
        }
        // Only the TEXT Post event draws the panel, so an ALL event prints nothing at all.
        assertEquals("", capture(() -> Main.EVENT_BUS.post(
                new RenderGameOverlayEvent.Post(new MatrixStack(), RenderGameOverlayEvent.ElementType.ALL))));
    }

    @Test
    public void withNoPlayerCommandsActSilently() {
        // With no player, chat replies are dropped but the change is still saved; the next start
        // creates a new player.
        mc.field_71439_g = null;
        assertFalse(play("/checklist add a").contains("chat:"));
        assertEquals("[\"a\"]", savedTasks());
    }

    @Test
    public void missingFileIsCreatedAndMalformedOrTasklessOnesStillTakeTasks() throws Exception {
        Files.delete(FILE);
        Main.start(false);
        assertEquals(new JsonParser().parse(DEFAULTS), saved());
        // A malformed file and a file without a tasks key both still accept new tasks.
        Files.write(FILE, "{not json".getBytes(StandardCharsets.UTF_8));
        Main.start(false);
        assertTrue(play("/checklist add a").contains("text \"1. a\""));
        assertEquals("[\"a\"]", savedTasks());
        Files.write(FILE, "{\"isVisible\":true}".getBytes(StandardCharsets.UTF_8));
        Main.start(false);
        assertTrue(play("/checklist add b").contains("text \"1. b\""));
        assertEquals("[\"b\"]", savedTasks());
    }
}
