// Stand-in for the game's RandomLookAroundGoal, which looks around: the stand-in has no fluids or heads to turn, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { }
    @Override public boolean canUse() { return false; }
}
