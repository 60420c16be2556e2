/*
 * Drives the game's Main with scripted input lines and matches what it prints: play sets up pack a
 * with the intro on, feeds the lines through stdin and checks the captured stdout against a regex.
 */
package valnonia.reimaginedintro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import valnonia.reimaginedintro.client.config.ModConfig;

// Pack a has intro.png and a 64x32 panorama overlay, b a 16x128 one.
class ReimaginedIntroTest {
    static final String GAME = "target/test-classes/game";

    // Runs the game on the lines, with the intro on and pack a.
    void play(String lines, String printed) throws Exception {
        // Must come before ModConfig.get, whose static path is read from Minecraft.getInstance().
        new net.minecraft.client.Minecraft(new File(GAME));
        ModConfig.get().enableIntro = true;
        ModConfig.get().activePack = "a";
        // IntroManager's start time is static, so one test's intro would otherwise carry into the
        // next.
        valnonia.reimaginedintro.client.IntroManager.resetForReplay();
        var stdout = System.out;
        var out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        net.minecraft.client.main.Main.main(new String[] {"valnonia.reimaginedintro.neoforge.ReimaginedIntroNeoForge", GAME});
        System.setOut(stdout);
        // (?s) lets . match line breaks.
        assertTrue(out.toString().matches("(?s)" + printed), out.toString());
    }

    @Test
    void keysAreRegisteredAndLoadingHandsOffToTheIntro() throws Exception {
        // Expects three key lines, the intro during loading, and then pack a's 64x32 overlay drawn
        // as 480x240 at x -80.
        play("wait 100\nwait 300\nwait 1400\nwait 2000\nreload", "(KeyMapping\\[name=key.reimaginedintro[^\n]*MISC]\n){3}> wait 100: IntroScreen\n.*overlay.*play.*"
                + "window closed\n> wait 300: IntroScreen.*240 0\n> wait 2000: TitleScreen\nblit [^\n]* -80 0 480 240\n"
                + "> reload: TitleScreen\nfill 80 115 240 125 ffffffff\n");
    }

    @Test
    void titleKeysOptionsAndPacks() throws Exception {
        // Escape (256) closes the intro, R (82) replays it, and after P picks pack b, a second R
        // leaves the title screen up.
        play("wait 300\nkey 256\nkey 256\nkey 82\nkey 256\nkey 80\npress b\npress Done\nkey 82\nkey 79\nkey 80\npress Intro\npress Done\nkey 80\npress a\npress Done\nreload",
                ".*stop.*256: TitleScreen\n.*play.*82: IntroScreen.*80: IntroPackSelectionScreen\nbutton a \\(active\\)\nbutton b\n.*Done: "
                + "TitleScreen\nblit [^\n]* 0 0 320 240\n> key 82: TitleScreen.*80: ModConfigScreen.*OFF.*reload: TitleScreen\nblit minecraft.*");
        assertEquals("{\"enableIntro\":false,\"activePack\":\"a\"}", Files.readString(Path.of(GAME, "config/reimaginedintro.json")));
    }
}
