// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

public class DynamicTexture extends AbstractTexture {
	/**
	 * Keeps only the image size; the label is unused.
	 */
	public DynamicTexture(java.util.function.Supplier<String> label, com.mojang.blaze3d.platform.NativeImage i) { texture = new com.mojang.blaze3d.textures.GpuTexture(i.width(), i.height()); }
}
