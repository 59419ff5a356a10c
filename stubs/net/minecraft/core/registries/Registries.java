// Stand-in for the game's registry keys that the mod registers into.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;

public final class Registries {
    public static final Registry<ArmorMaterial> ARMOR_MATERIAL = new Registry<>("armor_material");
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
}
