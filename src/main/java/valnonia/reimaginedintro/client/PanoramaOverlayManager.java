/*
 * Gives the active pack's panorama overlay texture id, or null if the pack lacks
 * panorama_overlay.png or it can't be loaded.
 */
package valnonia.reimaginedintro.client;

import net.minecraft.resources.Identifier;

import valnonia.reimaginedintro.client.pack.IntroPack;
import valnonia.reimaginedintro.client.pack.IntroPackManager;

public class PanoramaOverlayManager {
    private static IntroPack loadedFor;
    private static Identifier textureId;

    // Loaded once for each active pack.
    public static Identifier getOverlayTextureId() {
        IntroPack pack = IntroPackManager.getActivePack();
        // Record equality lets an equal pack from a rescan keep the cached id; on the first call
        // the comparison is with null.
        if (!pack.equals(loadedFor)) {
            loadedFor = pack;
            textureId = pack.hasPanoramaOverlay() ? pack.loadTexture("panorama_overlay.png") : null;
        }
        return textureId;
    }
}
