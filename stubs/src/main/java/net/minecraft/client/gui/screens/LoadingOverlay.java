// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.packs.resources.ReloadInstance;
import net.minecraft.util.*;

public class LoadingOverlay {
	private final Minecraft minecraft;
	ReloadInstance reload;
	Consumer<Optional<Throwable>> onFinish;
	protected long fadeOutStart = -1L;
	private float currentProgress;
	/**
	 * fadeIn is ignored here.
	 */
	public LoadingOverlay(Minecraft m, ReloadInstance r, Consumer<Optional<Throwable>> f, boolean fadeIn) { minecraft = m; reload = r; onFinish = f; }

	public void render(GuiGraphics g, int x, int y, float t) {
		float fade = fadeOut(g);
		g.blit(null, new net.minecraft.resources.Identifier("minecraft", "mojangstudios.png"), 60, 60, 0, 0, 200, 50, 200, 50, 200, 50, -1);
		if (fade < 1) drawProgressBar(g, 80, 200, 240, 210, 1 - Mth.clamp(fade, 0, 1));
	}

	protected float fadeOut(GuiGraphics g) {
		float fade = fadeOutStart < 0 ? -1 : (Util.getMillis() - fadeOutStart) / 1000F;
		if (fade >= 1) minecraft.screen.render(g, 0, 0, 0);
		if (fade >= 2) minecraft.setOverlay(null);
		if (fadeOutStart < 0 && reload.isDone()) {
			onFinish.accept(Optional.empty());
			fadeOutStart = Util.getMillis();
		}
		return fade;
	}

	/**
	 * One fill with fading alpha; Minecraft's bar shows the reload progress inside an outline.
	 */
	private void drawProgressBar(GuiGraphics g, int l, int t, int r, int b, float fade) { g.fill(l, t, r, b, (int) (fade * 255) << 24 | 0xFFFFFF); }
}
