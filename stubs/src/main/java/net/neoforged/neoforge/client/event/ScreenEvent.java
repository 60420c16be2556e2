// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public abstract class ScreenEvent extends net.neoforged.bus.api.Event {
	public static class Opening extends ScreenEvent {
		Screen screen;
		public Opening(Screen s) { screen = s; }
		public Screen getNewScreen() { return screen; }
		public void setNewScreen(Screen s) { screen = s; }
	}
}
