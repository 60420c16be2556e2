/*
 * Lists the pack folders under reimaginedintro/packs, sorted by path, and picks the active one by
 * the name stored in ModConfig.
 */
package valnonia.reimaginedintro.client.pack;

import java.io.File;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;

import valnonia.reimaginedintro.client.config.ModConfig;

public class IntroPackManager {
    private static List<IntroPack> packs;

    // Scanned here only, as the mixins ask for the active pack every frame.
    public static List<IntroPack> reload() {
        File[] dirs = new File(Minecraft.getInstance().gameDirectory, "reimaginedintro/packs").listFiles(File::isDirectory);
        // A missing folder makes listFiles give null, which becomes an empty pack list here.
        packs = Stream.of(dirs != null ? dirs : new File[0]).sorted().map(dir -> new IntroPack(dir.getName(), dir,
                new File(dir, "intro.png").isFile(), new File(dir, "panorama_overlay.png").isFile())).toList();
        return packs;
    }

    public static IntroPack getActivePack() {
        // The first call scans; after that the list is kept until reload runs.
        List<IntroPack> all = packs != null ? packs : reload();
        for (IntroPack pack : all) {
            if (pack.name().equals(ModConfig.get().activePack)) {
                return pack;
            }
        }
        // A null or unknown name picks the first pack; with no packs, a nameless pack with no
        // folder reports neither image.
        return all.isEmpty() ? new IntroPack("", null, false, false) : all.get(0);
    }
}
