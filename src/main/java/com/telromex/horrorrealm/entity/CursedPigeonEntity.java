/*
 * A small passive creature animated through GeckoLib. Its AI keeps it afloat in water, lets it
 * stroll while avoiding water, turns it toward players within 6 blocks and otherwise looks around;
 * it has no target goals at all. Its one animation controller is borrowed from
 * HorrorMonsterEntity, so its model needs animations named animation.pigeon.walk and
 * animation.pigeon.idle.
 */
package com.telromex.horrorrealm.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Passive: it floats, wanders and looks around, and never attacks.
 */
public class CursedPigeonEntity extends PathfinderMob implements GeoEntity {
    /**
     * One GeckoLib animation cache per pigeon; getAnimatableInstanceCache hands back this same
     * object on every call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public CursedPigeonEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Four health points, which is two hearts, and slow 0.25 movement, with no attack damage
     * attribute added.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 4.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    @Override
    protected void registerGoals() {
        // Priority 0 wins over the other goals when they compete for the same controls, so staying
        // afloat comes before wandering.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Reuses the shared walk and idle controller with pigeon as the middle part of the
        // animation names.
        controllers.add(HorrorMonsterEntity.movementController(this, "pigeon"));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
