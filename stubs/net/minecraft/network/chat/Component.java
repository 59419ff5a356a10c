// Stand-in for the game's chat Component: literal or translatable text (styles are not kept).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public final class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public Component withStyle(ChatFormatting... formats) { return this; }

    public String getString() { return translatable ? Language.getOrDefault(text) : text; }
}
