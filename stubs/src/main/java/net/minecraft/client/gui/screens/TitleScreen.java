// Minecraft stand-in.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
	/**
	 * Draws only the panorama, without Minecraft's logo and buttons.
	 */
	public void render(net.minecraft.client.gui.GuiGraphics g, int x, int y, float t) { new net.minecraft.client.renderer.PanoramaRenderer().render(g, width, height, true); }
}
