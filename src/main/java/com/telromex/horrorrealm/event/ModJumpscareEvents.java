/*
 * Server-side Forge event handlers put a player into a scripted scare when one of four custom
 * monsters gets close or lands a hit. onLivingTick checks each of those monsters every tenth tick
 * for the nearest eligible player within 9 blocks, and fires only if canJumpscare allows it.
 * onLivingDamage fires on every damaging hit from one of them without consulting the cooldown.
 * Both map the monster class to a type string, which triggerJumpscare uses to add shared effects
 * and sounds on the player plus type-specific sounds and particles at the monster.
 */
package com.telromex.horrorrealm.event;

import com.telromex.horrorrealm.entity.GoatmanEntity;
import com.telromex.horrorrealm.entity.NoirEntity;
import com.telromex.horrorrealm.entity.TheIrritatorEntity;
import com.telromex.horrorrealm.entity.VerityEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "horror_realm", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModJumpscareEvents {

    /**
     * Holds the last jumpscare time per player UUID in wall-clock milliseconds, shared across all
     * levels; only canJumpscare reads or writes it.
     */
    private static final Map<UUID, Long> JUMPSCARE_COOLDOWNS = new HashMap<>();

    private static boolean canJumpscare(Player player) {
        long now = System.currentTimeMillis();
        // A player never seen before defaults to 0, so their first check passes.
        long last = JUMPSCARE_COOLDOWNS.getOrDefault(player.getUUID(), 0L);
        // 25 saniye (25000 ms) soğuma süresi
        if (now - last > 25000L) {
            // Recording the time here means a passing check starts the next 25-second window even
            // if the caller then does nothing; exactly 25000 ms after the last trigger still fails
            // because the test is strictly greater.
            JUMPSCARE_COOLDOWNS.put(player.getUUID(), now);
            return true;
        }
        return false;
    }

    public static void triggerJumpscare(Player player, LivingEntity monster, String monsterType) {
        // Client-side calls and non-server players return without effect, which makes the
        // ServerLevel cast below hold.
        if (player.level().isClientSide || !(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        ServerLevel serverLevel = (ServerLevel) player.level();

        // Perdeyi kapatan güçlü korku efektleri
        serverPlayer.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 120, 0, false, false, true));
        // All four effects are non-ambient with hidden particles but visible icons; amplifier 2
        // makes the slowdown Slowness III for 3 seconds.
        serverPlayer.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0, false, false, true));
        serverPlayer.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 2, false, false, true));
        serverPlayer.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 80, 0, false, false, true));

        // Herkese özel muhteşem dehşet sesleri
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ELDER_GUARDIAN_CURSE, SoundSource.HOSTILE, 2.0F, 0.8F);
        // A null player argument sends each sound to every nearby client, the scared player
        // included, all centered on the player rather than the monster.
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.WARDEN_ROAR, SoundSource.HOSTILE, 1.8F, 1.2F);
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.BELL_RESONATE, SoundSource.HOSTILE, 2.0F, 0.5F);

        // Canavara özel partikül ve seslar
        switch (monsterType) {
            // monsterType must not be null, since switching on a null String throws
            // NullPointerException; an unknown type matches no case and adds only the shared
            // effects above.
            case "goatman" -> {
                serverLevel.playSound(null, monster.getX(), monster.getY(), monster.getZ(), SoundEvents.ENDERMAN_SCREAM, SoundSource.HOSTILE, 2.0F, 0.7F);
                serverLevel.sendParticles(ParticleTypes.SONIC_BOOM, monster.getX(), monster.getY() + 1.5D, monster.getZ(), 2, 0.0D, 0.0D, 0.0D, 0.0D);
                serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, monster.getX(), monster.getY() + 1.0D, monster.getZ(), 30, 0.5D, 1.0D, 0.5D, 0.1D);
            }
            case "the_irritator" -> {
                serverLevel.playSound(null, monster.getX(), monster.getY(), monster.getZ(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.HOSTILE, 1.5F, 1.4F);
                serverLevel.sendParticles(ParticleTypes.SQUID_INK, monster.getX(), monster.getY() + 1.5D, monster.getZ(), 40, 0.6D, 0.8D, 0.6D, 0.1D);
                serverLevel.sendParticles(ParticleTypes.CRIT, monster.getX(), monster.getY() + 1.0D, monster.getZ(), 25, 0.4D, 0.8D, 0.4D, 0.2D);
            }
            case "noir" -> {
                serverLevel.playSound(null, monster.getX(), monster.getY(), monster.getZ(), SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.HOSTILE, 2.0F, 0.6F);
                serverLevel.sendParticles(ParticleTypes.SCULK_SOUL, monster.getX(), monster.getY() + 1.0D, monster.getZ(), 35, 0.5D, 1.0D, 0.5D, 0.05D);
            }
            case "verity" -> {
                serverLevel.playSound(null, monster.getX(), monster.getY(), monster.getZ(), SoundEvents.VEX_CHARGE, SoundSource.HOSTILE, 2.0F, 0.5F);
                serverLevel.sendParticles(ParticleTypes.DRAGON_BREATH, monster.getX(), monster.getY() + 1.0D, monster.getZ(), 30, 0.5D, 0.8D, 0.5D, 0.05D);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.level().isClientSide) return;

        // Yanına yaklaşınca jumpscare için farketme sistemi (Aktif olan 4 korku canavarın 9 metre içinde ise tetikle)
        if (entity.tickCount % 10 != 0) return; // Performans dostu optimizasyonu

        // The handler runs for every living entity but continues only every tenth tick (twice a
        // second). The class checks then filter down to the four monsters, and any other entity
        // leaves monsterType null and exits.
        String monsterType = null;
        if (entity instanceof GoatmanEntity) monsterType = "goatman";
        else if (entity instanceof TheIrritatorEntity) monsterType = "the_irritator";
        else if (entity instanceof NoirEntity) monsterType = "noir";
        else if (entity instanceof VerityEntity) monsterType = "verity";

        if (monsterType != null && entity.isAlive()) {
            // Only the single nearest player within 9 blocks is examined; if that one is in
            // creative or spectator mode, no other player in range is tried on this pass.
            Player nearestPlayer = entity.level().getNearestPlayer(entity, 9.0D);
            if (nearestPlayer != null && nearestPlayer.isAlive() && !nearestPlayer.isCreative() && !nearestPlayer.isSpectator()) {
                // canJumpscare is called last, so the cooldown is only spent on a player who
                // passed every other check.
                if (canJumpscare(nearestPlayer)) {
                    triggerJumpscare(nearestPlayer, entity, monsterType);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // Bu 4 canavarlardan biri oyuncuya vur yerse jumpscare garantisi
        if (event.getEntity() instanceof Player player && !player.level().isClientSide) {
            // The source's causing entity is used, so only damage credited to one of the four
            // monsters counts.
            if (event.getSource().getEntity() instanceof LivingEntity attacker) {
                String monsterType = null;
                if (attacker instanceof GoatmanEntity) monsterType = "goatman";
                else if (attacker instanceof TheIrritatorEntity) monsterType = "the_irritator";
                else if (attacker instanceof NoirEntity) monsterType = "noir";
                else if (attacker instanceof VerityEntity) monsterType = "verity";

                if (monsterType != null) {
                    // This bypasses canJumpscare, so every hit re-triggers the scare and neither
                    // starts nor resets the proximity cooldown.
                    triggerJumpscare(player, attacker, monsterType);
                }
            }
        }
    }
}
