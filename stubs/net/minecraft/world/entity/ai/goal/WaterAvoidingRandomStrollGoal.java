// Stand-in for the game's WaterAvoidingRandomStrollGoal: now and then, with no target, walks to a random spot within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.Random;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; }
    @Override public boolean canUse() { return mob.getTarget() == null && mob.level().random.nextInt(120) == 0; }
    @Override public boolean canContinueToUse() { return mob.getTarget() == null && mob.isWalking(); }

    @Override
    public void start() {
        Random random = mob.level().random;
        // No water check here, unlike the game's goal, which steers away from water.
        mob.walkTowards(mob.getX() + random.nextInt(21) - 10, mob.getZ() + random.nextInt(21) - 10, speedModifier);
    }

    @Override public void stop() { mob.stopWalking(); }
}
