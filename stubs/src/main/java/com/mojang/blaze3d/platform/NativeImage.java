// Minecraft stand-in.
package com.mojang.blaze3d.platform;

import java.io.*;

/**
 * Keeps only the size; Minecraft's NativeImage holds the decoded pixels.
 */
public record NativeImage(int width, int height) {
	public static NativeImage read(InputStream in) throws IOException {
		var i = javax.imageio.ImageIO.read(in);
		if (i == null) throw new IOException("not an image");
		return new NativeImage(i.getWidth(), i.getHeight());
	}
}
