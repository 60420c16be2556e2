// Minecraft stand-in.
package net.minecraft.resources;

/**
 * Names go unchecked, unlike Minecraft's, which rejects invalid characters.
 */
public record Identifier(String namespace, String path) {
	public static Identifier fromNamespaceAndPath(String n, String p) { return new Identifier(n, p); }
	public String toString() { return namespace + ":" + path; }
}
