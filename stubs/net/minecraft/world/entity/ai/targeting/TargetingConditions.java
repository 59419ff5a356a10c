// Stand-in for the game's TargetingConditions: range, and for combat, no creative or spectator players.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    private final boolean combat;
    private double range = -1.0D;

    private TargetingConditions(boolean combat) { this.combat = combat; }
    public static TargetingConditions forCombat() { return new TargetingConditions(true); }
    public static TargetingConditions forNonCombat() { return new TargetingConditions(false); }

    public TargetingConditions range(double range) {
        this.range = range;
        return this;
    }

    /**
     * Ignores line of sight and invisibility, which the game's combat test checks.
     */
    public boolean test(LivingEntity source, LivingEntity target) {
        if (source == target || !target.isAlive() || target.isSpectator()) {
            return false;
        }
        if (combat && target instanceof Player player && player.isCreative()) {
            return false;
        }
        return range < 0.0D || source == null || source.distanceToSqr(target) <= range * range;
    }
}
