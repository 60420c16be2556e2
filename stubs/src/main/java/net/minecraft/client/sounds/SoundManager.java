// Minecraft stand-in: prints sounds, plays none.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager extends java.util.HashSet<SimpleSoundInstance> {
	public void play(SimpleSoundInstance s) { add(s); System.out.println("play " + s.sound().id()); }
	/**
	 * A played sound stays active until stopped, as none ever ends.
	 */
	public boolean isActive(SimpleSoundInstance s) { return contains(s); }
	public void stop(SimpleSoundInstance s) { if (remove(s)) System.out.println("stop " + s.sound().id()); }
}
