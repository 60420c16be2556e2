/*
 * Options screen with one button that flips enableIntro, saves the config at once and rebuilds the
 * widgets, plus Done, which returns to the screen it was opened from.
 */
package valnonia.reimaginedintro.client.config;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModConfigScreen extends Screen {
    private final Screen parent;

    public ModConfigScreen(Screen parent) {
        super(Component.literal("Intro options"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        ModConfig config = ModConfig.get();
        addRenderableWidget(Button.builder(Component.literal("Intro: " + (config.enableIntro ? "ON" : "OFF")), b -> {
            config.enableIntro = !config.enableIntro;
            config.save();
            // Rebuilding reruns init, which reads the flag again so that the label shows ON or OFF
            // to match.
            rebuildWidgets();
        }).bounds(60, 60, 200, 20).build());
        addRenderableWidget(Button.builder(Component.literal("Done"), b -> minecraft.setScreen(parent))
                .bounds(60, height - 30, 200, 20).build());
    }
}
