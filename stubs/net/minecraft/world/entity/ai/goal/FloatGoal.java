// Stand-in for the game's FloatGoal, which floats in water: the stand-in has no fluids or heads to turn, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { }
    @Override public boolean canUse() { return false; }
}
