// Minecraft stand-in.
package com.mojang.blaze3d.textures;

public record GpuTexture(int w, int h) {
	public int getWidth(int mip) { return w >> mip; }
	public int getHeight(int mip) { return h >> mip; }
}
