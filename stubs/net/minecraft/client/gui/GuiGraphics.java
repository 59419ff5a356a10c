// Stand-in for the game's GuiGraphics: records what is drawn, and warns of a missing texture.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.apache.logging.log4j.LogManager;

public class GuiGraphics {
    /** Host: every blit of this frame. */
    public final List<Blit> blits = new ArrayList<>();

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null) {
            LogManager.getLogger().warn("Missing texture {}", texture);
        }
        blits.add(new Blit(texture, x, y, width, height));
    }

    public record Blit(ResourceLocation texture, int x, int y, int width, int height) { }
}
