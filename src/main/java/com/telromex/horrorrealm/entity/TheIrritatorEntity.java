/*
 * The Irritator: a HorrorMonsterEntity on the irritator animations, with the highest health of the
 * three subclasses shown at 60. It is also the only one with armour (2), and has 10 attack damage,
 * 0.32 speed and a 40-block follow range.
 */
package com.telromex.horrorrealm.entity;

import com.telromex.horrorrealm.init.SoundInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Glitches while it roams and screams when hurt.
 */
public class TheIrritatorEntity extends HorrorMonsterEntity {

    public TheIrritatorEntity(EntityType<? extends Monster> type, Level level) {
        // The name part selects animation.irritator.walk and animation.irritator.idle in the
        // shared controller.
        super(type, level, "irritator");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 60.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.32D)
                .add(Attributes.ATTACK_DAMAGE, 10.0D)
                .add(Attributes.ARMOR, 2.0D)
                .add(Attributes.FOLLOW_RANGE, 40.0D);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundInit.IRRITATOR_GLITCH.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        // Every damage source gives the same scream, since the source is never looked at.
        return SoundInit.IRRITATOR_SCREAM.get();
    }
}
