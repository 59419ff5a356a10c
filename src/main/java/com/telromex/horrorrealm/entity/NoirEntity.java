/*
 * Noir: a HorrorMonsterEntity on the noir animations with 50 health, 8 attack damage, 0.30 speed
 * and a 40-block follow range.
 */
package com.telromex.horrorrealm.entity;

import com.telromex.horrorrealm.init.SoundInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Whispers while it roams.
 */
public class NoirEntity extends HorrorMonsterEntity {

    public NoirEntity(EntityType<? extends Monster> type, Level level) {
        // The name part picks animation.noir.walk and animation.noir.idle in the shared
        // controller.
        super(type, level, "noir");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 50.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.30D)
                .add(Attributes.ATTACK_DAMAGE, 8.0D)
                .add(Attributes.FOLLOW_RANGE, 40.0D);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Only the ambient sound is replaced; hurt and death sounds stay the inherited defaults.
        return SoundInit.NOIR_WHISPER.get();
    }
}
