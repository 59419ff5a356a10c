// Stand-in for the game's MeleeAttackGoal: walks to the target and, within reach, hits it at most once every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /**
     * followingTargetEvenIfNotSeen is ignored here; the game's goal uses it to keep chasing a
     * target it cannot see.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive();
    }

    @Override public void start() { ticksUntilNextAttack = 0; }
    @Override public void stop() { mob.stopWalking(); }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (mob.getBoundingBox().inflate(0.828D, 0.0D, 0.828D).intersects(target.getBoundingBox())) {
            mob.stopWalking();
            if (ticksUntilNextAttack == 0) {
                ticksUntilNextAttack = 20;
                mob.doHurtTarget(target);
            }
        } else {
            mob.walkTowards(target.getX(), target.getZ(), speedModifier);
        }
    }
}
