// NeoForge stand-in.
package net.neoforged.neoforge.client.loading;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.earlydisplay.DisplayWindow;
import net.neoforged.fml.loading.progress.ProgressMeter;

public class NeoForgeLoadingOverlay extends net.minecraft.client.gui.screens.LoadingOverlay {
	public static final Identifier LOADING_OVERLAY_TEXTURE_ID = new Identifier("neoforge", "overlay");
	private final Minecraft minecraft;
	private final DisplayWindow displayWindow = new DisplayWindow();
	private final ProgressMeter progressMeter = new ProgressMeter();
	private float currentProgress;
	public NeoForgeLoadingOverlay(Minecraft m, net.minecraft.server.packs.resources.ReloadInstance r, java.util.function.Consumer<java.util.Optional<Throwable>> f) { super(m, r, f, false); minecraft = m; }
	/**
	 * Blits the early-window texture at full opacity every frame, where NeoForge's overlay fades
	 * it out after loading.
	 */
	public void render(net.minecraft.client.gui.GuiGraphics g, int x, int y, float t) { fadeOut(g); g.blit(LOADING_OVERLAY_TEXTURE_ID, 0, 0, 320, 240, 0, 1, 0, 1); }
}
