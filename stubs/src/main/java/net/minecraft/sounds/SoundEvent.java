// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier id) {
	public static SoundEvent createVariableRangeEvent(Identifier i) { return new SoundEvent(i); }
}
