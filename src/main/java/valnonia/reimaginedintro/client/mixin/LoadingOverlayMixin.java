/*
 * Hides the loading overlay's logo, centers its progress bar and then hands the client over to the
 * intro, all only while the intro is enabled and the active pack has one. The handoff begins once
 * the overlay's fade-out has started and the current screen is an IntroScreen. The head injection
 * on render latches a start time, and the wrapped progress-bar call uses that shared timestamp to
 * animate the bar. After 250 ms the head injection removes the overlay, starts the intro and draws
 * the screen in place of the overlay.
 */
package valnonia.reimaginedintro.client.mixin;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.LoadingOverlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.util.Util;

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

@Mixin(LoadingOverlay.class)
public abstract class LoadingOverlayMixin {
    /**
     * Length of the handoff window in milliseconds. It is both the delay before the intro starts
     * and the time the bar takes to fade out.
     */
    private static final long INTRO_BAR_FADE_MS = 250L;

    /**
     * Single gate for hiding the logo, recentering the bar and allowing the handoff.
     */
    private static boolean shouldSuppressMojangLogo() {
        return ModConfig.get().enableIntro &&
                IntroPackManager.getActivePack().hasIntro();
    }

    @Shadow
    @Final
    private Minecraft minecraft;

    @Shadow
    protected long fadeOutStart;

    @Shadow
    private float currentProgress;

    /**
     * Stays -1 until the first handed-off frame, so -1 means the handoff has not begun.
     */
    @Unique
    private long reimaginedIntro$handoffStartMs = -1;

    @Unique
    private boolean reimaginedIntro$isHandingOffToIntro() {
        // A fadeOutStart above -1 means the vanilla fade-out has already begun.
        return fadeOutStart > -1 && minecraft.screen instanceof IntroScreen && shouldSuppressMojangLogo();
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void handOffToIntroWhenBarFaded(GuiGraphics graphics, int mouseX, int mouseY, float partialTick,
            CallbackInfo ci) {
        if (!reimaginedIntro$isHandingOffToIntro()) {
            return;
        }

        long now = Util.getMillis();
        // The first qualifying frame records the start time, and later frames measure elapsed time
        // from it.
        if (reimaginedIntro$handoffStartMs == -1) {
            reimaginedIntro$handoffStartMs = now;
        }

        // Example: if the handoff started at 1000 ms, frames before 1250 ms fall through to the
        // normal render so the bar can fade, and the frame at 1250 ms finishes the handoff.
        if (now - reimaginedIntro$handoffStartMs >= INTRO_BAR_FADE_MS) {
            // The overlay is cleared first, and this frame still draws the screen. Cancelling
            // skips the rest of the vanilla render.
            minecraft.setOverlay(null);
            IntroManager.startIntro();
            Screen current = minecraft.screen;
            if (current != null) {
                current.renderWithTooltipAndSubtitles(graphics, mouseX, mouseY, partialTick);
            }
            ci.cancel();
        }
    }

    @WrapWithCondition(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphics;blit(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/resources/Identifier;IIFFIIIIIII)V"))
    private boolean shouldRenderMojangLogo(GuiGraphics instance, RenderPipeline pipeline, Identifier texture, int x,
            int y, float u, float v, int width, int height, int uWidth, int vHeight, int textureWidth,
            int textureHeight, int tintColor) {
        // Returning false skips each matching blit in render while suppression is on.
        return !shouldSuppressMojangLogo();
    }

    @WrapOperation(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/LoadingOverlay;drawProgressBar(Lnet/minecraft/client/gui/GuiGraphics;IIIIF)V"))
    private void centerProgressBarWhenLogoHidden(LoadingOverlay instance, GuiGraphics graphics, int left, int top,
            int right, int bottom, float fade, Operation<Void> original) {
        // Keep the progress bar alive while we defer intro start until the usual fade
        // finishes.
        if (reimaginedIntro$isHandingOffToIntro()) {
            // If the head injection has not yet recorded a start, t works out to 0.
            long start = reimaginedIntro$handoffStartMs > -1 ? reimaginedIntro$handoffStartMs : Util.getMillis();
            float t = Mth.clamp((Util.getMillis() - start) / (float) INTRO_BAR_FADE_MS, 0.0f, 1.0f);
            // Progress reaches full after 40% of the window, for example 50 ms gives t=0.2 and 0.5
            // progress. Math.max keeps the bar from moving backwards.
            currentProgress = Math.max(currentProgress, Mth.clamp(t * 2.5f, 0.0f, 1.0f));
            // The bar fades quadratically, for example t=0.5 gives a fade of 0.25, reaching 0 at
            // the end of the window.
            fade = (1.0f - t) * (1.0f - t);
        }

        if (shouldSuppressMojangLogo()) {
            // The bar keeps its height but is centered vertically, for example height 10 on a
            // 240-high GUI gives top 115 and bottom 125.
            int barHeight = bottom - top;
            int centerY = graphics.guiHeight() / 2;
            top = centerY - barHeight / 2;
            bottom = top + barHeight;
        }
        original.call(instance, graphics, left, top, right, bottom, fade);
    }
}
