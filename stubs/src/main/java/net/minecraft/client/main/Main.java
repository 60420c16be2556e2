// Minecraft stand-in: runs one mod and takes lines wait MS, key CODE, press LABEL, reload.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Util;
import net.neoforged.bus.api.*;

public class Main {
	public static void main(String[] a) throws Exception {
		IEventBus bus = BusBuilder.builder().build();
		Class.forName(a[0]).getConstructor(IEventBus.class).newInstance(bus);
		bus.post(new net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent());
		var mc = new Minecraft(new java.io.File(a[1]));
		// This reload counts as done from the start, where Minecraft's waits for resources to
		// load.
		mc.setOverlay(new net.neoforged.neoforge.client.loading.NeoForgeLoadingOverlay(mc, () -> true, e -> mc.setScreen(null)));
		mc.renderFrame();
		for (var in = new java.util.Scanner(System.in); in.hasNextLine(); ) {
			String line = in.nextLine(), arg = line.replaceFirst("\\w+ ?", "");
			long now = Util.getMillis(), end = line.startsWith("wait") ? now + Long.parseLong(arg) : now;
			if (line.startsWith("key")) mc.screen.keyPressed(new net.minecraft.client.input.KeyEvent(Integer.parseInt(arg), 0, 0));
			if (line.startsWith("press")) for (var b : mc.screen.buttons) if (b.getMessage().getString().startsWith(arg)) { b.onPress(); break; }
			if (line.equals("reload")) mc.setOverlay(new net.minecraft.client.gui.screens.LoadingOverlay(mc, () -> true, e -> {}, false));
			var g = mc.renderFrame();
			while (Util.getMillis() < end) {
				Thread.sleep(16);
				g = mc.renderFrame();
			}
			System.out.println("> " + line + ": " + mc.screen + "\n" + String.join("\n", g));
		}
	}
}
