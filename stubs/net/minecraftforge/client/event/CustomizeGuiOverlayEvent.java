// Stand-in for Forge's CustomizeGuiOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public class CustomizeGuiOverlayEvent {
    private final GuiGraphics guiGraphics;

    protected CustomizeGuiOverlayEvent(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    /**
     * Carries no chat position, unlike Forge's Chat event.
     */
    public static class Chat extends CustomizeGuiOverlayEvent {
        public Chat(GuiGraphics guiGraphics) { super(guiGraphics); }
    }
}
