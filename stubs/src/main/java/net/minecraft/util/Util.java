// Minecraft stand-in.
package net.minecraft.util;

public class Util {
	public static long getMillis() { return System.nanoTime() / 1000000; }
}
