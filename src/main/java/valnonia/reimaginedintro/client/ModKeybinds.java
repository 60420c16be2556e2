/*
 * Declares three key mappings named key.reimaginedintro.<name> in the misc category, with GLFW key
 * codes; ReimaginedIntroNeoForge registers them at start-up.
 */
package valnonia.reimaginedintro.client;

import net.minecraft.client.KeyMapping;

public class ModKeybinds {
    public static final KeyMapping REPLAY_INTRO = key("replay_intro", 82); // R
    public static final KeyMapping OPEN_OPTIONS = key("open_options", 79); // O
    public static final KeyMapping OPEN_PACKS = key("open_packs", 80); // P

    private static KeyMapping key(String name, int key) {
        return new KeyMapping("key.reimaginedintro." + name, key, KeyMapping.Category.MISC);
    }
}
