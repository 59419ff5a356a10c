// Stand-in for the game's Ingredient: matches stacks of the given items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) { this.items = items; }
    public static Ingredient of(ItemLike... items) { return new Ingredient(items); }
    public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(item -> stack.is(item.asItem())); }
}
