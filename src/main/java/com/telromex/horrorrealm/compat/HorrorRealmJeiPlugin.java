package com.telromex.horrorrealm.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import net.minecraft.resources.ResourceLocation;

/**
 * JEI entegrasyonu — şu an kayıtlı ek kategori yok.
 */
@JeiPlugin
public class HorrorRealmJeiPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // JEI identifies this plugin by this id, so it should stay unique and unchanged.
        return ResourceLocation.fromNamespaceAndPath("horror_realm", "jei_plugin");
    }
}
