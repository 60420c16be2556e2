// NeoForge stand-in.
package net.neoforged.fml.loading.progress;

public class ProgressMeter {
	/**
	 * Does nothing here.
	 */
	public void complete() {}
}
