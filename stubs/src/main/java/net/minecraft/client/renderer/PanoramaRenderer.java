// Minecraft stand-in.
package net.minecraft.client.renderer;

public class PanoramaRenderer {
	public void render(net.minecraft.client.gui.GuiGraphics g, int w, int h, boolean spin) {
		// Only an overlay blit, with no cube map; spin is ignored.
		g.blit(null, new net.minecraft.resources.Identifier("minecraft", "panorama_overlay.png"), 0, 0, 0, 0, w, h, 16, 128, 16, 128);
	}
}
