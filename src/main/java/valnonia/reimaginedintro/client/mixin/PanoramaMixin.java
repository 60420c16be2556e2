/*
 * Replaces the panorama renderer's overlay blit with the active intro pack's custom overlay
 * texture when one is available. If there is no pack, no overlay or no texture id, the original
 * blit runs unchanged. A custom texture in the vanilla 16x128 layout is drawn with the original
 * sampling. Any other custom texture is scaled to fill the blit area while keeping its aspect
 * ratio, centered, with the excess overflowing one axis.
 */
package valnonia.reimaginedintro.client.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.PanoramaRenderer;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.Identifier;

import valnonia.reimaginedintro.client.PanoramaOverlayManager;
import valnonia.reimaginedintro.client.pack.IntroPack;
import valnonia.reimaginedintro.client.pack.IntroPackManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(PanoramaRenderer.class)
public class PanoramaMixin {
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphics;blit(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/resources/Identifier;IIFFIIIIII)V"))
    private void fillPanoramaOverlay(GuiGraphics guiGraphics, RenderPipeline pipeline, Identifier texture, int x, int y,
            float uOffset, float vOffset, int width, int height, int uWidth, int vHeight, int textureWidth,
            int textureHeight) {
        IntroPack pack = IntroPackManager.getActivePack();
        // This is the only point where a null active pack is tolerated.
        if (pack == null || !pack.hasPanoramaOverlay()) {
            guiGraphics.blit(pipeline, texture, x, y, uOffset, vOffset, width, height, uWidth, vHeight, textureWidth,
                    textureHeight);
            return;
        }

        Identifier customOverlay = PanoramaOverlayManager.getOverlayTextureId();
        if (customOverlay == null) {
            guiGraphics.blit(pipeline, texture, x, y, uOffset, vOffset, width, height, uWidth, vHeight, textureWidth,
                    textureHeight);
            return;
        }

        // Used when the texture or its size cannot be read.
        float targetAspect = 16.0f / 9.0f;

        AbstractTexture tex = Minecraft.getInstance().getTextureManager().getTexture(customOverlay);
        if (tex != null && tex.getTexture() != null) {
            // The size is read from mip level 0.
            int tw = tex.getTexture().getWidth(0);
            int th = tex.getTexture().getHeight(0);
            // A 16x128 texture has the vanilla overlay layout, so draw it with the
            // original sampling.
            if (tw == 16 && th == 128) {
                guiGraphics.blit(pipeline, customOverlay, x, y, uOffset, vOffset, width, height, uWidth, vHeight,
                        textureWidth, textureHeight);
                return;
            }

            if (tw > 0 && th > 0) {
                targetAspect = (float) tw / th;
            }
        }

        float screenAspect = (float) width / height;

        int renderWidth;
        int renderHeight;
        int renderX;
        int renderY;

        // Example: on a 427x240 area with a square texture, the result is 427 wide and 427 high at
        // y = -187/2 = -93, because integer division truncates toward zero.
        if (screenAspect > targetAspect) {
            // Screen is wider than texture: draw full-width and let the texture
            // overflow vertically, centered.
            renderWidth = width;
            renderHeight = (int) (width / targetAspect);
            renderX = 0;
            renderY = (height - renderHeight) / 2;
        } else {
            // Screen is taller than texture: draw full-height and let the texture
            // overflow horizontally, centered.
            renderHeight = height;
            // Example: on a 320x240 area with a 16:9 texture, the width is (int)(240*1.777...) =
            // 426, giving x = (320-426)/2 = -53.
            renderWidth = (int) (height * targetAspect);
            renderX = (width - renderWidth) / 2;
            renderY = 0;
        }

        // UVs from 0 to 1 sample the whole texture exactly once, so the incoming uOffset and
        // vOffset are not applied here.
        guiGraphics.blit(customOverlay, renderX, renderY, renderX + renderWidth, renderY + renderHeight,
                0.0f, 1.0f, 0.0f, 1.0f);
    }
}
