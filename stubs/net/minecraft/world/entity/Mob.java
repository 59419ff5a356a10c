// Stand-in for the game's Mob: goal and target selectors, a target, and walking in a straight line (no terrain, so no path finding).
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    private LivingEntity target;
    private boolean walking;
    private double walkX, walkZ, walkSpeed;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.isClientSide) {
            registerGoals();
        }
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0D);
    }

    protected void registerGoals() { }
    protected SoundEvent getAmbientSound() { return null; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    /** The stand-in walks at the speed its goals ask for. */
    public void setSpeed(float speed) { }
    public boolean doHurtTarget(Entity target) { return target.hurt(new DamageSource(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }

    /** Walks toward x/z at speedModifier x MOVEMENT_SPEED blocks a tick until it gets there. */
    public void walkTowards(double x, double z, double speedModifier) {
        walking = true;
        walkX = x;
        walkZ = z;
        walkSpeed = speedModifier * getAttributeValue(Attributes.MOVEMENT_SPEED);
    }

    public void stopWalking() { walking = false; }
    public boolean isWalking() { return walking; }

    /** The ambient sound comes at random, at most every 80 ticks, as in the game. */
    @Override
    protected void aiStep() {
        if (!level().isClientSide) {
            if (level().random.nextInt(1000) < ambientSoundTime++) {
                ambientSoundTime = -80;
                if (getAmbientSound() != null) {
                    playSound(getAmbientSound(), 1.0F, 1.0F);
                }
            }
            if (target != null && (!target.isAlive() || target instanceof Player p && (p.isCreative() || p.isSpectator()))) {
                target = null;
            }
            targetSelector.tick();
            goalSelector.tick();
        }
        if (walking) {
            double dx = walkX - getX();
            double dz = walkZ - getZ();
            double distance = Math.sqrt(dx * dx + dz * dz);
            if (distance <= walkSpeed) {
                setPos(walkX, getY(), walkZ);
                walking = false;
            } else {
                setPos(getX() + dx / distance * walkSpeed, getY(), getZ() + dz / distance * walkSpeed);
            }
            setYRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
        }
    }
}
