/*
 * Shows the active pack's intro.png over the full screen under a black layer, both timed by
 * IntroManager's clock, and closes itself once 3000 ms have passed.
 */
package valnonia.reimaginedintro.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import valnonia.reimaginedintro.client.pack.IntroPackManager;

public class IntroScreen extends Screen {
    private Identifier texture;

    public IntroScreen() {
        super(Component.literal("Intro"));
    }

    @Override
    protected void init() {
        texture = IntroPackManager.getActivePack().loadTexture("intro.png");
        // A replay has no loading overlay to start it.
        if (minecraft.getOverlay() == null) {
            IntroManager.startIntro();
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        long elapsed = IntroManager.elapsedMs();
        // elapsedMs is -1 before a start, so until then the screen stays open and fully black.
        if (elapsed >= 3000L) {
            onClose();
            return;
        }
        if (texture != null) {
            graphics.blit(texture, 0, 0, width, height, 0.0F, 1.0F, 0.0F, 1.0F);
        }
        // Black on top fades out over 750 ms, and in again at the end.
        long shown = Math.max(0L, Math.min(750L, Math.min(elapsed, 3000L - elapsed)));
        // Alpha is 255 - shown*255/750: at 375 ms that is 255 - 127 = 128, half black; from 750 to
        // 2250 ms it is 0; at 2700 ms shown is 300, giving 153.
        graphics.fill(0, 0, width, height, (int) (255L - shown * 255L / 750L) << 24);
    }
}
