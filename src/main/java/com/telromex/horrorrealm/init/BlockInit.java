/*
 * Registers the mod's blocks under the "horror_realm" namespace through one deferred register: two
 * platinum ores and six decorative potion blocks. Each entry is a supplier, so no block is built
 * until the block registry is filled, and a RegistryObject's get() only works after that.
 */
package com.telromex.horrorrealm.init;

import com.telromex.horrorrealm.block.DecorativePotionBlock;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "horror_realm");

    /**
     * The ore drops 2 to 5 experience, inclusive, when broken. It copies iron ore's properties,
     * then sets hardness 3.0 and blast resistance 3.0. Without the correct tool it drops nothing.
     */
    public static final RegistryObject<Block> PLATINUM_ORE = BLOCKS.register("platinum_ore",
            () -> new DropExperienceBlock(UniformInt.of(2, 5), BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)
                    .strength(3.0f, 3.0f).requiresCorrectToolForDrops().sound(SoundType.STONE)));

    /**
     * The deepslate variant is harder to mine (hardness 4.5) but keeps the same 3.0 blast
     * resistance. It also uses deepslate sounds.
     */
    public static final RegistryObject<Block> DEEPSLATE_PLATINUM_ORE = BLOCKS.register("deepslate_platinum_ore",
            () -> new DropExperienceBlock(UniformInt.of(2, 5), BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_IRON_ORE)
                    .strength(4.5f, 3.0f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));

    /**
     * The integer passed to DecorativePotionBlock.create differs per potion. Its meaning is
     * defined in that class. The registry name here ("sanity_potion") drops the "_block" suffix
     * that the field name carries.
     */
    public static final RegistryObject<Block> SANITY_POTION_BLOCK = BLOCKS.register("sanity_potion", () -> DecorativePotionBlock.create(6));
    public static final RegistryObject<Block> BLOOD_VIAL_BLOCK = BLOCKS.register("blood_vial", () -> DecorativePotionBlock.create(3));
    public static final RegistryObject<Block> POTION_RED_BLOCK = BLOCKS.register("potion_red", () -> DecorativePotionBlock.create(4));
    public static final RegistryObject<Block> POTION_BLUE_BLOCK = BLOCKS.register("potion_blue", () -> DecorativePotionBlock.create(6));
    public static final RegistryObject<Block> POTION_GREEN_BLOCK = BLOCKS.register("potion_green", () -> DecorativePotionBlock.create(5));
    public static final RegistryObject<Block> POTION_YELLOW_BLOCK = BLOCKS.register("potion_yellow", () -> DecorativePotionBlock.create(8));
}
