// Minecraft stand-in: keeps draw calls as lines; the gui is 320x240.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.resources.Identifier;

public class GuiGraphics extends java.util.ArrayList<String> {
	public int guiHeight() { return 240; }
	public void fill(int x, int y, int x1, int y1, int argb) { add(String.format("fill %d %d %d %d %x", x, y, x1, y1, argb)); }
	/**
	 * Records only the target rectangle as x, y, width, height; UVs and texture sizes are dropped.
	 */
	public void blit(Identifier i, int x, int y, int x1, int y1, float u, float u1, float v, float v1) { add(String.format("blit %s %d %d %d %d", i, x, y, x1 - x, y1 - y)); }
	public void blit(RenderPipeline p, Identifier i, int x, int y, float u, float v, int w, int h, int uw, int vh, int tw, int th) { blit(i, x, y, x + w, y + h, 0, 1, 0, 1); }
	public void blit(RenderPipeline p, Identifier i, int x, int y, float u, float v, int w, int h, int uw, int vh, int tw, int th, int argb) { blit(i, x, y, x + w, y + h, 0, 1, 0, 1); }
}
