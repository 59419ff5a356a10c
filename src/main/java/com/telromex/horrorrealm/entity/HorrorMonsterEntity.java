/*
 * Shared base for the hostile mobs: each subclass gets the same melee-hunting AI and one GeckoLib
 * animation controller, and supplies only its attributes, sounds and the animation name part
 * passed to the constructor. The target goals pick whoever last hurt the mob, else the nearest
 * player it can see; the melee goal then closes in at 1.2 times speed and strikes, and the mob
 * strolls at 0.8 times speed when it has nothing to chase.
 */
package com.telromex.horrorrealm.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * What The Irritator, Noir and Verity share: they hunt and hit players as the Goatman does, and
 * one "movement" controller loops their walk animation while moving and idle otherwise.
 */
public abstract class HorrorMonsterEntity extends Monster implements GeoEntity {
    /**
     * One animation cache per monster, returned unchanged by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * The middle part of the animation names, e.g. "irritator" for animation.irritator.walk.
     */
    private final String animationName;

    protected HorrorMonsterEntity(EntityType<? extends Monster> type, Level level, String animationName) {
        super(type, level);
        this.animationName = animationName;
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // The false means the mob stops chasing once it can no longer see its target.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D, false));
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 32.0F));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));

        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // The true requires line of sight, so a player hidden behind blocks is not picked as a
        // target.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Also used by the pigeon, whose animations follow the same walk / idle naming.
     */
    static <T extends LivingEntity & GeoEntity> AnimationController<T> movementController(T entity, String animationName) {
        // The handler runs whenever GeckoLib updates the controller: state.isMoving() chooses walk
        // or idle, setAndContinue keeps that loop playing, and the 3 is the transition time in
        // ticks, so a switch blends over 3 ticks. Example: animationName noir gives
        // animation.noir.walk while moving and animation.noir.idle while standing.
        return new AnimationController<>(entity, "movement", 3, state -> state.setAndContinue(state.isMoving()
                ? RawAnimation.begin().thenLoop("animation." + animationName + ".walk")
                : RawAnimation.begin().thenLoop("animation." + animationName + ".idle")));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The name part comes from the subclass constructor, so each monster looks up its own
        // animations.
        controllers.add(movementController(this, this.animationName));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
