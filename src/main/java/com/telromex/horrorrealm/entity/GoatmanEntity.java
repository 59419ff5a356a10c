/*
 * Defines a hostile GeckoLib-animated monster that hunts players, villagers and iron golems and
 * reacts to being watched. On the server, tick() reads the current target. While a player keeps
 * this mob in view, it counts stare ticks, screams once when first seen, and after a long stare
 * from afar teleports behind that player; close players are slowed. doHurtTarget raises a synced
 * attacking flag, and tick() lowers it again after a fixed countdown. The three synced flags reach
 * the client, where movementPredicate picks one animation from them plus health, movement and
 * crouch state.
 */
package com.telromex.horrorrealm.entity;

import com.telromex.horrorrealm.init.SoundInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GoatmanEntity extends Monster implements GeoEntity {
    /**
     * Per-instance GeckoLib animation state, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced booleans are set on the server and read by the animation predicate; each must be
     * defined in defineSynchedData before it is read or set.
     */
    private static final EntityDataAccessor<Boolean> IS_SPOTTED = SynchedEntityData.defineId(GoatmanEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> IS_CRAWLING = SynchedEntityData.defineId(GoatmanEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> IS_ATTACKING = SynchedEntityData.defineId(GoatmanEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Rises by one per tick while the targeted player looks at this mob and falls by one per tick
     * otherwise, never below zero; it is reset to zero after each teleport.
     */
    private int stareTicks = 0;
    /**
     * Remaining ticks of the attack animation; 0 means no countdown is running, and the tick that
     * brings it to 0 clears IS_ATTACKING.
     */
    private int attackTicks = 0;

    public GoatmanEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.setSpeed(0.35F); // Yavaş ve sinsi başlangıç hızı
    }

    /**
     * Stats are 80 health (40 hearts), 14 attack damage (7 hearts), 4 armor and a 48-block follow
     * range for finding and tracking targets.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 80.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.38D)
                .add(Attributes.ATTACK_DAMAGE, 14.0D)
                .add(Attributes.ARMOR, 4.0D)
                .add(Attributes.FOLLOW_RANGE, 48.0D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The parent's entries are defined first; each flag starts false so a fresh mob shows the
        // calm animations.
        super.defineSynchedData(builder);
        builder.define(IS_SPOTTED, false);
        builder.define(IS_CRAWLING, false);
        builder.define(IS_ATTACKING, false);
    }

    @Override
    protected void registerGoals() {
        // A lower number means higher priority, so melee chasing pre-empts strolling and looking
        // around whenever a target is set; 1.35 and 0.8 scale the movement speed attribute.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.35D, false));
        this.goalSelector.addGoal(3, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 32.0F));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));

        // Saldırı Hedef Sistemi: Oyuncular, Köylüler ve Demir Golem'leri hedef al
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // The true flag makes these goals require line of sight to pick a target; players come
        // before villagers, then iron golems, and HurtByTargetGoal above them retaliates against
        // whoever hurt it.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, true));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    @Override
    public void tick() {
        super.tick();

        // All stare, teleport and flag logic runs only on the server; the client learns the
        // results through the synced flags.
        if (!this.level().isClientSide) {
            // Saldırı animasyon zamanlayıcı kontrolü
            if (this.attackTicks > 0) {
                this.attackTicks--;
                if (this.attackTicks == 0) {
                    this.entityData.set(IS_ATTACKING, false);
                }
            }

            // Only a player target drives the stare logic; villager or golem targets skip it.
            LivingEntity target = this.getTarget();
            if (target instanceof Player player) {
                double distanceSq = this.distanceToSqr(player);
                boolean playerLooking = isPlayerLookingAtMe(player);

                if (playerLooking) {
                    this.stareTicks++;
                    // The scream and Darkness are tied to the flag flipping from false to true, so
                    // they fire once rather than on every looking tick.
                    if (!this.entityData.get(IS_SPOTTED)) {
                        this.entityData.set(IS_SPOTTED, true);
                        this.playSound(SoundInit.GOATMAN_SCREAM.get(), 2.0F, 0.8F);
                        player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 120, 0));
                    }

                    // Uzun süre bakılırsa ve uzaktaysa oyuncunun arkasına ışınlan
                    if (this.stareTicks > 60 && distanceSq > 100.0D) {
                        // This needs more than 60 looking ticks, over 3 seconds at 20 ticks per
                        // second, with the player more than 10 blocks away, since the distance is
                        // squared (100 = 10²).
                        this.vanishOrReposition(player);
                        this.stareTicks = 0; // Işınlandıktan sonra zamanlayıcıyı sıfırla ki spam yapmasın
                    }
                } else {
                    // The count decays instead of resetting: looking away for 20 ticks after 50
                    // ticks of staring leaves 30, so brief glances away don't fully clear it.
                    this.stareTicks = Math.max(0, this.stareTicks - 1);
                }

                // Yaklaşınca yavaşlatma
                if (distanceSq < 64.0D) {
                    player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 0));
                }
            }
        }
    }

    private boolean isPlayerLookingAtMe(Player player) {
        // Both vectors are normalized, so the dot product is the cosine of the angle between where
        // the player looks and where this mob's eyes are; above 0.65 means within about 49 degrees
        // of the view line. A mob straight ahead gives 1.0 and one directly to the side gives 0.
        // The line-of-sight check stops a mob behind walls from counting.
        Vec3 viewVec = player.getViewVector(1.0F).normalize();
        Vec3 toMobVec = new Vec3(this.getX() - player.getX(), this.getEyeY() - player.getEyeY(), this.getZ() - player.getZ()).normalize();
        return viewVec.dot(toMobVec) > 0.65D && player.hasLineOfSight(this);
    }

    private void vanishOrReposition(Player player) {
        // Particles can only be sent from a ServerLevel; on any other level the method does
        // nothing.
        if (this.level() instanceof ServerLevel serverLevel) {
            // Smoke and the stalk sound are emitted at the old position, before the teleport moves
            // the mob.
            serverLevel.sendParticles(ParticleTypes.SMOKE, this.getX(), this.getY() + 1.2D, this.getZ(), 40, 0.5D, 1.0D, 0.5D, 0.05D);
            this.playSound(SoundInit.GOATMAN_STALK.get(), 1.5F, 0.5F);
            Vec3 look = player.getLookAngle();
            // The mob lands 12 blocks behind the player, at the player's own height, by stepping
            // against the horizontal parts of the full 3D look vector. Looking level along +X
            // gives (x - 12, z); looking 45 degrees up shrinks look.x to about 0.71, so the offset
            // becomes about 8.5 blocks.
            double targetX = player.getX() - (look.x * 12.0D);
            double targetZ = player.getZ() - (look.z * 12.0D);
            this.teleportTo(targetX, player.getY(), targetZ);
        }
    }

    @Override
    public boolean doHurtTarget(Entity entity) {
        // Effects are added only when the parent reports a landed hit on a living entity.
        boolean result = super.doHurtTarget(entity);
        if (result && entity instanceof LivingEntity living) {
            this.entityData.set(IS_ATTACKING, true);
            // tick() counts this down and clears IS_ATTACKING; a new hit during the countdown
            // restarts it at 15.
            this.attackTicks = 15; // 0.75 saniye crouch_run_new saldırı animasyonu
            this.playSound(SoundInit.GOATMAN_SCREAM.get(), 1.8F, 1.0F);
            living.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 80, 0));
        }
        return result;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundInit.GOATMAN_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundInit.GOATMAN_DEATH.get();
    }

    // --- ANIMASYON MANTIĞI ---

    private PlayState movementPredicate(AnimationState<GoatmanEntity> state) {
        // Saldırı yapıyorsa crouch_run_new animasyonunu oynat
        if (this.entityData.get(IS_ATTACKING)) {
            // Checks run in strict priority order and the first match wins: attack, crawl, low
            // health, moving, crouching, spotted, then calm idle. The attack clip plays once
            // rather than looping.
            return state.setAndContinue(RawAnimation.begin().thenPlay("animation.goatman.crouch_run_new"));
        }

        if (this.entityData.get(IS_CRAWLING)) {
            return state.setAndContinue(RawAnimation.begin().thenLoop("animation.goatman.crawl"));
        }

        // Below a quarter of max health, e.g. under 20 of the default 80, the flee loop overrides
        // all movement animations.
        if (this.getHealth() < this.getMaxHealth() * 0.25F) {
            return state.setAndContinue(RawAnimation.begin().thenLoop("animation.goatman.flee"));
        }

        if (state.isMoving()) {
            // A set target or sprinting picks run, even when crouching.
            if (this.getTarget() != null || this.isSprinting()) {
                return state.setAndContinue(RawAnimation.begin().thenLoop("animation.goatman.run"));
            }
            // Hedef yokken eğiliyorsa crouch_run oynat
            if (this.isCrouching()) {
                return state.setAndContinue(RawAnimation.begin().thenLoop("animation.goatman.crouch_run"));
            }
            return state.setAndContinue(RawAnimation.begin().thenLoop("animation.goatman.calm_move"));
        }

        // Eğer duruyorsa ve sinsi (crouching) ise crouch_idle oynat
        if (this.isCrouching()) {
            return state.setAndContinue(RawAnimation.begin().thenLoop("animation.goatman.crouch_idle"));
        }

        if (this.entityData.get(IS_SPOTTED)) {
            // This plays the spotted clip once, then loops idle; the flag is only reached when
            // standing still and not crouching, so moving hides it.
            return state.setAndContinue(RawAnimation.begin().thenPlay("animation.goatman.spotted").thenLoop("animation.goatman.idle"));
        }

        return state.setAndContinue(RawAnimation.begin().thenLoop("animation.goatman.calm_idle"));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 3 is the transition length in ticks that GeckoLib uses to blend between clips when
        // the predicate switches animations.
        controllers.add(new AnimationController<>(this, "movement", 3, this::movementPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
