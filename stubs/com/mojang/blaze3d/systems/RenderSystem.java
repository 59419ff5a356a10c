// Stand-in for the game's RenderSystem: the stand-in host draws nothing, so blending is a no-op.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void enableBlend() { }
    public static void defaultBlendFunc() { }
    public static void disableBlend() { }
}
