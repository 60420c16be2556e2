/*
 * Consumes certain key presses at the start of Screen.keyPressed, but only when the screen is a
 * TitleScreen. The replay keybind resets the intro and opens it, but only if the active pack has
 * an intro. The options and packs keybinds open their screens, and Escape stops the intro sound
 * while it is playing. Setting a return value of true cancels the vanilla handler, while unhandled
 * keys fall through to it.
 */
package valnonia.reimaginedintro.client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.input.KeyEvent;

import valnonia.reimaginedintro.client.IntroManager;
import valnonia.reimaginedintro.client.IntroScreen;
import valnonia.reimaginedintro.client.IntroSoundController;
import valnonia.reimaginedintro.client.ModKeybinds;
import valnonia.reimaginedintro.client.config.ModConfigScreen;
import valnonia.reimaginedintro.client.pack.IntroPackManager;
import valnonia.reimaginedintro.client.pack.gui.IntroPackSelectionScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Screen.class)
public abstract class ScreenMixin {

    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void onKeyPressed(KeyEvent event, CallbackInfoReturnable<Boolean> cir) {
        // The cast to Object is needed because the mixin class is not declared as a Screen
        // subtype.
        if ((Object) this instanceof TitleScreen) {
            if (ModKeybinds.REPLAY_INTRO.matches(event)) {
                // Without an intro the key is not consumed and vanilla handling continues.
                if (IntroPackManager.getActivePack().hasIntro()) {
                    IntroManager.resetForReplay();
                    Minecraft.getInstance().setScreen(new IntroScreen());
                    cir.setReturnValue(true);
                }
            } else if (ModKeybinds.OPEN_OPTIONS.matches(event)) {
                // The title screen is passed to the new screen's constructor.
                Minecraft.getInstance().setScreen(new ModConfigScreen((Screen) (Object) this));
                cir.setReturnValue(true);
            } else if (ModKeybinds.OPEN_PACKS.matches(event)) {
                Minecraft.getInstance().setScreen(new IntroPackSelectionScreen((Screen) (Object) this));
                cir.setReturnValue(true);
            } else if (event.key() == 256) { // ESC key
                // Escape is consumed only while the intro sound is playing. Otherwise vanilla
                // Escape handling runs.
                if (IntroSoundController.isPlaying()) {
                    IntroSoundController.stop();
                    cir.setReturnValue(true);
                }
            }
        }
    }
}
