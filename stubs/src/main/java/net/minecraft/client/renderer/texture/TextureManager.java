// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public class TextureManager extends java.util.HashMap<Identifier, AbstractTexture> {
	/**
	 * Replacing does not close the old texture, as Minecraft's register does.
	 */
	public void register(Identifier i, AbstractTexture t) { put(i, t); }
	public AbstractTexture getTexture(Identifier i) { return get(i); }
	public void release(Identifier i) { remove(i); }
}
