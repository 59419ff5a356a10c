// Stand-in for the game's BlockState: a placed block (the stand-in's blocks have no properties).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public final class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }
    public float getDestroySpeed() { return block.properties.destroyTime; }
    public boolean requiresCorrectToolForDrops() { return block.properties.requiresCorrectToolForDrops; }
    public int getLightEmission() { return block.properties.lightEmission.applyAsInt(this); }
}
