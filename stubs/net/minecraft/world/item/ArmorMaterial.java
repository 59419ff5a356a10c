// Stand-in for the game's ArmorMaterial.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The equip sound is a plain SoundEvent here, while the game's record holds a Holder<SoundEvent>.
 */
public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, SoundEvent equipSound,
                            Supplier<Ingredient> repairIngredient, List<Layer> layers, float toughness, float knockbackResistance) {
    public static final class Layer {
        private final ResourceLocation assetName;

        public Layer(ResourceLocation assetName) { this.assetName = assetName; }

        /** textures/models/armor/<name>_layer_1.png, or _layer_2 for the inner (leggings) model. */
        public ResourceLocation texture(boolean innerModel) {
            return ResourceLocation.fromNamespaceAndPath(assetName.getNamespace(),
                    "textures/models/armor/" + assetName.getPath() + (innerModel ? "_layer_2" : "_layer_1") + ".png");
        }
    }
}
