/*
 * Registers the three key mappings when the mod bus asks for them, and replaces a title screen
 * that opens under a loading overlay with the intro screen when the intro is enabled and the
 * active pack has intro.png.
 */
package valnonia.reimaginedintro.neoforge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

import valnonia.reimaginedintro.client.IntroScreen;
import valnonia.reimaginedintro.client.ModKeybinds;
import valnonia.reimaginedintro.client.config.ModConfig;
import valnonia.reimaginedintro.client.pack.IntroPackManager;

@Mod(value = "reimaginedintro", dist = Dist.CLIENT)
public class ReimaginedIntroNeoForge {
    public ReimaginedIntroNeoForge(IEventBus modEventBus) {
        // Key mappings are registered through the mod bus given to the constructor; screen events
        // use the game bus below.
        modEventBus.addListener(RegisterKeyMappingsEvent.class, event -> {
            event.register(ModKeybinds.REPLAY_INTRO);
            event.register(ModKeybinds.OPEN_OPTIONS);
            event.register(ModKeybinds.OPEN_PACKS);
        });
        // Only the first title screen opens under the loading overlay, which hands off to the intro.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.Opening.class, event -> {
            // The checks short-circuit, so getActivePack, which may scan the pack folder, runs
            // only after the cheaper checks pass.
            if (event.getNewScreen() instanceof TitleScreen && Minecraft.getInstance().getOverlay() != null
                    && ModConfig.get().enableIntro && IntroPackManager.getActivePack().hasIntro()) {
                event.setNewScreen(new IntroScreen());
            }
        });
    }
}
