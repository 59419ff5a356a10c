/*
 * A placeable bottle block with glass sounds that does not hide neighbouring faces and gives off
 * one fixed light level in all its states.
 */
package com.telromex.horrorrealm.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DecorativePotionBlock extends Block {

    public DecorativePotionBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The light level is what the placed bottle gives off.
     */
    public static DecorativePotionBlock create(int lightLevel) {
        // The light lambda ignores the state, so every state of the block emits the same level
        // passed in.
        return new DecorativePotionBlock(BlockBehaviour.Properties.of().sound(SoundType.GLASS).noOcclusion().lightLevel(state -> lightLevel));
    }
}
