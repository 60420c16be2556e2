/*
 * Keeps one shared settings object, read lazily with Gson from config/reimaginedintro.json in the
 * game directory and written back by save.
 */
package valnonia.reimaginedintro.client.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

import net.minecraft.client.Minecraft;

public class ModConfig {
    /**
     * Resolved when the class first loads, so Minecraft.getInstance() must already be set by then.
     */
    private static final Path FILE = Minecraft.getInstance().gameDirectory.toPath().resolve("config/reimaginedintro.json");
    private static ModConfig instance;

    public boolean enableIntro = true;
    /**
     * Null until a pack is chosen; IntroPackManager then falls back to the first pack.
     */
    public String activePack;

    public static ModConfig get() {
        if (instance == null) {
            try {
                // A missing file throws and an empty one yields null; either way the defaults
                // below are used.
                instance = new Gson().fromJson(Files.readString(FILE), ModConfig.class);
            } catch (IOException e) {
                // No file yet: defaults.
            }
            if (instance == null) {
                instance = new ModConfig();
            }
        }
        return instance;
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
