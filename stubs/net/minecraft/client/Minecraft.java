// Stand-in for the game's client: the local player and level (the stand-in runs client and
// server in one process, so the host may hand it the server's), a sound manager and window, and
// the host's client tick and frame.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    private final SoundManager soundManager = new SoundManager();
    private final Window window = new Window();

    public static Minecraft getInstance() { return INSTANCE; }
    public SoundManager getSoundManager() { return soundManager; }
    public Window getWindow() { return window; }

    /** Host: one client tick posts its START and END phases. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: one frame of the GUI; returns what was drawn. */
    public GuiGraphics renderFrame() {
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.Chat(graphics));
        return graphics;
    }

    public static class SoundManager {
        /** Host: every sound played on the client. */
        public final List<SimpleSoundInstance> played = new ArrayList<>();

        public void play(SimpleSoundInstance sound) { played.add(sound); }
    }

    /** A window of 960x540 at GUI scale 2. */
    public static class Window {
        public int getGuiScaledWidth() { return 480; }
        public int getGuiScaledHeight() { return 270; }
    }
}
