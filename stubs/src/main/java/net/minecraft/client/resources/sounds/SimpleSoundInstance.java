// Minecraft stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(SoundEvent sound) {
	/**
	 * The pitch is dropped.
	 */
	public static SimpleSoundInstance forUI(SoundEvent s, float pitch) { return new SimpleSoundInstance(s); }
}
