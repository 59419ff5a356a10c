/*
 * Verity: a HorrorMonsterEntity on the verity animations, the fastest of the three at 0.34 speed,
 * with 45 health, 9 attack damage, a 40-block follow range and the inherited sounds. Two of its
 * hits take a 20-health player down to 2.
 */
package com.telromex.horrorrealm.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class VerityEntity extends HorrorMonsterEntity {

    public VerityEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level, "verity");
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 45.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.34D)
                .add(Attributes.ATTACK_DAMAGE, 9.0D)
                .add(Attributes.FOLLOW_RANGE, 40.0D);
    }
}
