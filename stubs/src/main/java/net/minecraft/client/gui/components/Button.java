// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component getMessage, OnPress press) {
	public static Button builder(Component c, OnPress p) { return new Button(c, p); }
	/**
	 * bounds ignores its arguments; Minecraft's builder sets the widget's position and size.
	 */
	public Button bounds(int x, int y, int w, int h) { return this; }
	public Button build() { return this; }
	public void onPress() { press.onPress(this); }
	public interface OnPress { void onPress(Button b); }
}
