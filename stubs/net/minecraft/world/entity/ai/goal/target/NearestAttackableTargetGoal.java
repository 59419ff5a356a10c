// Stand-in for the game's NearestAttackableTargetGoal: with no target, picks the nearest living
// entity of its class within FOLLOW_RANGE (never a creative or spectator player).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
    }

    @Override
    public boolean canUse() {
        // Searches every tick, unlike the game's goal, which by default searches on about one tick
        // in ten.
        if (mob.getTarget() != null) {
            return false;
        }
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        found = mob.level().getNearestEntity(targetType, TargetingConditions.forCombat().range(range), mob,
                mob.getX(), mob.getY(), mob.getZ(), mob.getBoundingBox().inflate(range));
        return found != null && (!mustSee || mob.hasLineOfSight(found));
    }

    @Override public boolean canContinueToUse() { return false; }
    @Override public void start() { mob.setTarget(found); }
}
