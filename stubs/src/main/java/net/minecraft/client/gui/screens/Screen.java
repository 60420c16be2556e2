// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

public class Screen {
	public java.util.ArrayList<Button> buttons = new java.util.ArrayList<>();
	protected Minecraft minecraft;
	protected int width = 320, height = 240;
	protected Screen(net.minecraft.network.chat.Component... title) {}
	/**
	 * w and h are ignored, so width and height stay 320 and 240; Minecraft's init stores them.
	 */
	public void init(Minecraft m, int w, int h) { minecraft = m; rebuildWidgets(); }
	protected void init() {}
	protected void rebuildWidgets() { buttons.clear(); init(); }
	protected <T extends Button> T addRenderableWidget(T b) { buttons.add(b); return b; }
	public void render(GuiGraphics g, int x, int y, float t) { buttons.forEach(b -> g.add("button " + b.getMessage().getString())); }
	public void renderWithTooltipAndSubtitles(GuiGraphics g, int x, int y, float t) { render(g, x, y, t); }
	public boolean keyPressed(net.minecraft.client.input.KeyEvent e) { if (e.key() == 256) onClose(); return e.key() == 256; }
	public void onClose() { minecraft.setScreen(null); }
	public String toString() { return getClass().getSimpleName(); }
}
