/*
 * Holds the intro's shared start time: startIntro records the clock and plays the sound only while
 * it is unset, resetForReplay stops the sound and unsets it, and elapsedMs counts from it or gives
 * -1.
 */
package valnonia.reimaginedintro.client;

import net.minecraft.util.Util;

public class IntroManager {
    // -1 until started; it starts once until reset.
    private static long startMs = -1L;

    public static void startIntro() {
        if (startMs == -1L) {
            startMs = Util.getMillis();
            IntroSoundController.play();
        }
    }

    public static void resetForReplay() {
        IntroSoundController.stop();
        startMs = -1L;
    }

    public static long elapsedMs() {
        return startMs == -1L ? -1L : Util.getMillis() - startMs;
    }
}
