// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
	static Minecraft instance;
	public java.io.File gameDirectory;
	public Screen screen;
	LoadingOverlay overlay;
	TextureManager textures = new TextureManager();
	SoundManager sounds = new SoundManager();
	java.util.ArrayList<Runnable> tasks = new java.util.ArrayList<>();
	public Minecraft(java.io.File dir) { gameDirectory = dir; instance = this; }
	public static Minecraft getInstance() { return instance; }
	public LoadingOverlay getOverlay() { return overlay; }
	public void setOverlay(LoadingOverlay o) { overlay = o; }
	public TextureManager getTextureManager() { return textures; }
	public SoundManager getSoundManager() { return sounds; }
	public void schedule(Runnable r) { tasks.add(r); }

	public void setScreen(Screen s) {
		// Null always becomes a TitleScreen here; Minecraft chooses the title screen only when no
		// world is loaded.
		screen = net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ScreenEvent.Opening(s != null ? s : new TitleScreen())).getNewScreen();
		screen.init(this, 320, 240);
	}

	public GuiGraphics renderFrame() {
		var g = new GuiGraphics();
		if (overlay != null) overlay.render(g, 0, 0, 0);
		else screen.render(g, 0, 0, 0);
		tasks.forEach(Runnable::run);
		tasks.clear();
		return g;
	}
}
