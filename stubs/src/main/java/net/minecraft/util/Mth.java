// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
	public static float clamp(float v, float a, float b) { return Math.max(a, Math.min(v, b)); }
}
