/*
 * Holds the task list and two visibility flags in public static fields that the command handler
 * and renderer share, and saves them as pretty-printed JSON in checklist.json in the Forge config
 * directory. Each mutator writes the whole state back through save right after changing it. load
 * replaces the fields from the file, or writes the current values out when no file exists yet.
 */
package net.syvotro.scoreboard;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

public class ChecklistManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File FILE = FMLPaths.CONFIGDIR.get().resolve("checklist.json").toFile();

    /**
     * load may swap in a new list object, so a reference kept from before load no longer tracks
     * this field.
     */
    public static List<String> tasks = new ArrayList<>();
    public static boolean isVisible = true;

    public static boolean serverScoreboardVisible = true;

    public static void load() {
        if (FILE.exists()) {
            try (FileReader reader = new FileReader(FILE)) {
                ChecklistData data = GSON.fromJson(reader, ChecklistData.class);
                if (data != null) {
                    // A file with no tasks key, or a null one, still leaves a usable empty list,
                    // so later add and render calls have a list to work on.
                    tasks = data.tasks != null ? data.tasks : new ArrayList<>(); // key missing or null
                    isVisible = data.isVisible;
                    serverScoreboardVisible = data.serverScoreboardVisible;
                }
            } catch (Exception e) {
                // A read or parse failure leaves every field as it was, because the fields are
                // assigned only after fromJson returns.
                e.printStackTrace();
            }
        } else {
            save(); // create file if it doesn't exist
        }
    }

    public static void save() {
        // The whole file is rewritten on each call, and on a write failure the trace is printed
        // while the in-memory state stays as it is.
        try (FileWriter writer = new FileWriter(FILE)) {
            ChecklistData data = new ChecklistData(tasks, isVisible, serverScoreboardVisible);
            GSON.toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The fields of this snapshot become the JSON keys that load reads back.
     */
    private static class ChecklistData {
        public List<String> tasks;
        public boolean isVisible;
        public boolean serverScoreboardVisible;

        public ChecklistData(List<String> tasks, boolean isVisible, boolean serverScoreboardVisible) {
            this.tasks = tasks;
            this.isVisible = isVisible;
            this.serverScoreboardVisible = serverScoreboardVisible;
        }
    }

    public static void addTask(String task) {
        tasks.add(task);
        save();
    }

    public static boolean removeTask(int index) {
        // Index is zero-based, and an out-of-range value returns false without saving.
        if (index >= 0 && index < tasks.size()) {
            tasks.remove(index);
            save();
            return true;
        }
        return false;
    }

    public static void clearTasks() {
        tasks.clear();
        save();
    }
}
