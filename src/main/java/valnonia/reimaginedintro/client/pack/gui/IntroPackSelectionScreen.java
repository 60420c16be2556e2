/*
 * Lists each pack folder as a button, marking the active one; pressing a button stores its name as
 * the active pack, saves the config and rebuilds the list, and Done returns to the parent screen.
 */
package valnonia.reimaginedintro.client.pack.gui;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import valnonia.reimaginedintro.client.config.ModConfig;
import valnonia.reimaginedintro.client.pack.IntroPack;
import valnonia.reimaginedintro.client.pack.IntroPackManager;

public class IntroPackSelectionScreen extends Screen {
    private final Screen parent;

    public IntroPackSelectionScreen(Screen parent) {
        super(Component.literal("Intro packs"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int y = 6;
        // Rescanning on every init shows folders added since the last visit, and getActivePack
        // then reads this fresh list.
        List<IntroPack> packs = IntroPackManager.reload();
        IntroPack active = IntroPackManager.getActivePack();
        for (IntroPack pack : packs) {
            String marker = pack.equals(active) ? " (active)" : "";
            addRenderableWidget(Button.builder(Component.literal(pack.name() + marker), b -> {
                ModConfig.get().activePack = pack.name();
                ModConfig.get().save();
                rebuildWidgets();
            }).bounds(60, y += 24, 200, 20).build());
        }
        addRenderableWidget(Button.builder(Component.literal("Done"), b -> minecraft.setScreen(parent))
                .bounds(60, height - 30, 200, 20).build());
    }
}
