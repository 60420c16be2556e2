/*
 * Plays, checks and stops the reimaginedintro:intro UI sound. All three calls pass the one static
 * instance to the game's sound manager, so stop and isPlaying refer to the sound that play
 * started.
 */
package valnonia.reimaginedintro.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class IntroSoundController {
    private static final SimpleSoundInstance SOUND = SimpleSoundInstance.forUI(
            SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("reimaginedintro", "intro")), 1.0F);

    public static void play() {
        Minecraft.getInstance().getSoundManager().play(SOUND);
    }

    public static boolean isPlaying() {
        return Minecraft.getInstance().getSoundManager().isActive(SOUND);
    }

    public static void stop() {
        Minecraft.getInstance().getSoundManager().stop(SOUND);
    }
}
