/*
 * Ends NeoForge's loading overlay with a short hand-off into the intro screen. Each render first
 * checks whether the hand-off applies, and if it does, times a 250 ms fade from the first frame
 * that qualifies. During the fade it keeps progress full and shifts the overlay's own fade-out
 * start, so the original render still runs but draws a later fade stage. When the time is up it
 * completes the progress meter, queues the texture release and window close, removes the overlay,
 * starts the intro and draws the current screen.
 */
package valnonia.reimaginedintro.neoforge.mixin;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LoadingOverlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.packs.resources.ReloadInstance;
import net.minecraft.util.Mth;
import net.minecraft.util.Util;
import net.neoforged.fml.earlydisplay.DisplayWindow;
import net.neoforged.fml.loading.progress.ProgressMeter;
import net.neoforged.neoforge.client.loading.NeoForgeLoadingOverlay;

import valnonia.reimaginedintro.client.IntroManager;
import valnonia.reimaginedintro.client.IntroScreen;
import valnonia.reimaginedintro.client.config.ModConfig;
import valnonia.reimaginedintro.client.pack.IntroPackManager;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NeoForgeLoadingOverlay.class)
public abstract class NeoForgeLoadingOverlayMixin extends LoadingOverlay {
    /**
     * Length of the hand-off fade; once it is reached, the overlay ends on that frame.
     */
    private static final long INTRO_HANDOFF_FADE_MS = 250L;

    @Shadow
    @Final
    private Minecraft minecraft;

    @Shadow
    @Final
    private DisplayWindow displayWindow;

    @Shadow
    @Final
    private ProgressMeter progressMeter;

    @Shadow
    private float currentProgress;

    @Unique
    private long reimaginedIntro$handoffStartMs = -1L;

    protected NeoForgeLoadingOverlayMixin(Minecraft mc, ReloadInstance reloader, Consumer<Optional<Throwable>> errorConsumer, boolean fadeIn) {
        super(mc, reloader, errorConsumer, fadeIn);
    }

    @Unique
    private boolean reimaginedIntro$isHandingOffToIntro() {
        // All four conditions must hold: fade-out has started, the intro screen is already set,
        // and both the config and the active pack enable an intro.
        return fadeOutStart > -1L
                && minecraft.screen instanceof IntroScreen
                && ModConfig.get().enableIntro
                && IntroPackManager.getActivePack().hasIntro();
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void handOffToIntroWhenFaded(GuiGraphics graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        if (!reimaginedIntro$isHandingOffToIntro()) {
            return;
        }

        long now = Util.getMillis();
        if (reimaginedIntro$handoffStartMs == -1L) {
            // Start timing the hand-off on the first frame it applies.
            reimaginedIntro$handoffStartMs = now;
        }

        long elapsed = now - reimaginedIntro$handoffStartMs;
        // Once the hand-off fade has run, close the overlay and start the intro
        if (elapsed >= INTRO_HANDOFF_FADE_MS) {
            progressMeter.complete();
            // The texture release and window close are queued on the client instead of running
            // inside this render call.
            Minecraft.getInstance().schedule(() -> {
                Minecraft.getInstance().getTextureManager().release(NeoForgeLoadingOverlay.LOADING_OVERLAY_TEXTURE_ID);
                displayWindow.close();
            });
            minecraft.setOverlay(null);
            IntroManager.startIntro();
            // This is read after startIntro, so the screen that startIntro leaves in place is the
            // one drawn this frame.
            Screen current = minecraft.screen;
            if (current != null) {
                current.renderWithTooltipAndSubtitles(graphics, mouseX, mouseY, partialTick);
            }
            ci.cancel();
            return;
        }

        // Fraction of the hand-off fade elapsed so far
        float t = Mth.clamp(elapsed / (float) INTRO_HANDOFF_FADE_MS, 0.0F , 1.0F);
        currentProgress = 1.0F;
        // rewind the fade timing to show the progress bar disappearing smoothly over the fade duration
        fadeOutStart = now - 1000 - (long) (t * 950.0F);
    }
}
