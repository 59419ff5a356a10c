// Stand-in for the game's DropExperienceBlock: a block that drops experience when mined.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DropExperienceBlock extends Block {
    private final UniformInt xpRange;

    public DropExperienceBlock(UniformInt xpRange, BlockBehaviour.Properties properties) {
        super(properties);
        this.xpRange = xpRange;
    }

    /** The experience one break drops. */
    public int getExpDrop(Random random) { return xpRange.sample(random); }
}
