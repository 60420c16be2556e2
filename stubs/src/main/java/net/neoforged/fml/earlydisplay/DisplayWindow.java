// NeoForge stand-in.
package net.neoforged.fml.earlydisplay;

public class DisplayWindow {
	/**
	 * Only prints; nothing is closed.
	 */
	public void close() { System.out.println("window closed"); }
}
