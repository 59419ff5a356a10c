// Stand-in for the game's ChatFormatting: the text styles the mod's tooltips use.
package net.minecraft;

public enum ChatFormatting {
    GOLD, BOLD, RED, YELLOW, AQUA, GREEN, BLUE, LIGHT_PURPLE, DARK_AQUA
}
