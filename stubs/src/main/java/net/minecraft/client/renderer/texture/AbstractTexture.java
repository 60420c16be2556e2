// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.textures.GpuTexture;

public abstract class AbstractTexture {
	GpuTexture texture;
	/**
	 * Gives null before a texture is set, where Minecraft throws IllegalStateException.
	 */
	public GpuTexture getTexture() { return texture; }
}
