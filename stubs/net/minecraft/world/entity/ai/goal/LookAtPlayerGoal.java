// Stand-in for the game's LookAtPlayerGoal, which turns the head toward a player: the stand-in has no fluids or heads to turn, so it never runs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { }
    @Override public boolean canUse() { return false; }
}
