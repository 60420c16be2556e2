/*
 * One pack folder and which of its two images exist; loadTexture registers a file from the folder
 * as a texture, or gives null when reading or decoding fails.
 */
package valnonia.reimaginedintro.client.pack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.Identifier;

public record IntroPack(String name, File dir, boolean hasIntro, boolean hasPanoramaOverlay) {
    public Identifier loadTexture(String file) {
        // The id uses only the file name, so the intro.png of every pack shares one id.
        Identifier id = Identifier.fromNamespaceAndPath("reimaginedintro", file);
        try (InputStream in = new FileInputStream(new File(dir, file))) {
            Minecraft.getInstance().getTextureManager().register(id, new DynamicTexture(id::toString, NativeImage.read(in)));
            return id;
        } catch (IOException e) {
            return null;
        }
    }
}
