// Stand-in for the game's Blocks: the ones the mod copies, and air.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of());
    public static final Block IRON_ORE = new Block(BlockBehaviour.Properties.of()
            .strength(3.0F, 3.0F).requiresCorrectToolForDrops().sound(SoundType.STONE));
    public static final Block DEEPSLATE_IRON_ORE = new Block(BlockBehaviour.Properties.ofFullCopy(IRON_ORE)
            .strength(4.5F, 3.0F).sound(SoundType.DEEPSLATE));
}
