// NeoForge stand-in: prints each key registered.
package net.neoforged.neoforge.client.event;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
	public void register(net.minecraft.client.KeyMapping k) { System.out.println(k); }
}
