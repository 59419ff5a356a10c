/*
 * Registers a single armor material, platinum, in the vanilla armor-material registry under the
 * "horror_realm" namespace. The material is built inside the supplier, so the platinum ingot it
 * names as its repair item is only looked up later, when repair is checked.
 */
package com.telromex.horrorrealm.init;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "horror_realm");

    public static final RegistryObject<ArmorMaterial> PLATINUM = ARMOR_MATERIALS.register("platinum", () -> {
        // Maps each armor slot to its defense points. The four player pieces total 3 + 6 + 8 + 3 =
        // 20.
        EnumMap<ArmorItem.Type, Integer> defense = Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
            map.put(ArmorItem.Type.BOOTS, 3);
            map.put(ArmorItem.Type.LEGGINGS, 6);
            map.put(ArmorItem.Type.CHESTPLATE, 8);
            map.put(ArmorItem.Type.HELMET, 3);
            // BODY is the separate body-armor slot type. It gets its own, larger value.
            map.put(ArmorItem.Type.BODY, 11);
        });

        // Arguments in order: the defense map, enchantability 15, the equip sound, the repair
        // ingredient supplier, one texture layer at "horror_realm:platinum", toughness 3.0 and
        // knockback resistance 0.1.
        return new ArmorMaterial(
                defense,
                15,
                SoundEvents.ARMOR_EQUIP_NETHERITE,
                () -> Ingredient.of(ItemInit.PLATINUM_INGOT.get()),
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("horror_realm", "platinum"))),
                3.0F,
                0.1F
        );
    });
}
