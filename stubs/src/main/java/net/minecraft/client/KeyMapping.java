// Minecraft stand-in.
package net.minecraft.client;

public record KeyMapping(String name, int key, Category category) {
	/**
	 * Compares only the key code, unlike Minecraft, which matches unknown keys by scancode.
	 */
	public boolean matches(net.minecraft.client.input.KeyEvent e) { return e.key() == key; }
	public enum Category { MISC }
}
