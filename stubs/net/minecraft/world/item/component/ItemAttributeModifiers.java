// Stand-in for the game's ItemAttributeModifiers: what a held item adds to each attribute.
package net.minecraft.world.item.component;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;

public record ItemAttributeModifiers(Map<Attribute, Double> modifiers) {
    public double get(Attribute attribute) { return modifiers.getOrDefault(attribute, 0.0D); }
}
