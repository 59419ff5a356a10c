/*
 * Drives the server jumpscare in ModJumpscareEvents and the client JumpscareOverlay by ticking a
 * ServerLevel and the Minecraft client. Before each test it reloads the mod for the client side
 * and resets static state the last test could leave: the last client jumpscare time, remaining
 * overlay ticks, the client player and the recorded client sounds. Server scares are counted
 * through the elder guardian curse sounds the level records. Overlay showings are counted as
 * rendered frames that drew at least one blit.
 */
package com.telromex.horrorrealm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telromex.horrorrealm.client.JumpscareOverlay;
import com.telromex.horrorrealm.event.ModJumpscareEvents;
import com.telromex.horrorrealm.init.EntityInit;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** J15 and J16: the server jumpscare and the client overlay. */
class JumpscareTest {
    /**
     * A new level for each test; tests that need several clean levels make their own.
     */
    private final ServerLevel level = new ServerLevel();
    /**
     * The client singleton is shared across tests, which is why load resets its player and sounds.
     */
    private final Minecraft mc = Minecraft.getInstance();

    @BeforeEach
    void load() {
        TestHost.load(Dist.CLIENT);
        // Time 0 is long before now, so whatever client cooldown is measured from this field has
        // already run out.
        TestHost.setStatic(JumpscareOverlay.class, "lastClientJumpscare", 0L);
        // No overlay frames left over from an earlier test.
        JumpscareOverlay.jumpscareTicks = 0;
        mc.player = null;
        mc.getSoundManager().played.clear();
    }

    /**
     * Each scare plays the elder guardian curse first among its sounds, so counting curses counts
     * scares.
     */
    private long curses(ServerLevel level) {
        return level.sounds.stream().filter(s -> s.sound() == SoundEvents.ELDER_GUARDIAN_CURSE).count();
    }

    /** A survival player on a pillar 5 blocks over the spot, where the monster can't reach. */
    private ServerPlayer onPillar(ServerLevel level) {
        // The monster at y 0 stands 5 blocks below, so it cannot hit the player and any scare
        // comes from proximity alone.
        return TestHost.player(level, 0, 5, 0, null);
    }

    @Test
    void playerNearEachMonsterIsScaredOnceUntilTheCooldownEnds() {
        // Each monster type with its own scare sound and particle, which follow the shared sounds.
        Map<EntityType<? extends Mob>, List<Object>> own = Map.of(
                EntityInit.GOATMAN.get(), List.of(SoundEvents.ENDERMAN_SCREAM, ParticleTypes.LARGE_SMOKE),
                EntityInit.THE_IRRITATOR.get(), List.of(SoundEvents.WARDEN_SONIC_BOOM, ParticleTypes.SQUID_INK),
                EntityInit.NOIR.get(), List.of(SoundEvents.SCULK_SHRIEKER_SHRIEK, ParticleTypes.SCULK_SOUL),
                EntityInit.VERITY.get(), List.of(SoundEvents.VEX_CHARGE, ParticleTypes.DRAGON_BREATH));
        own.forEach((type, expected) -> {
            // A new level per type so the sounds and particles of one monster do not mix into the
            // next check.
            ServerLevel here = new ServerLevel();
            ServerPlayer player = onPillar(here);
            TestHost.spawn(type, here, 0, 0, 3);
            // Nine ticks pass with no scare; the tenth tick brings it.
            TestHost.tick(here, 9);
            assertEquals(0, curses(here));
            TestHost.tick(here, 1);
            // Darkness 120, blindness 40, slowness 60 and nausea 80 ticks, read on the tick the
            // scare applied them.
            assertEquals(List.of(120, 40, 60, 80), List.of(player.getEffect(MobEffects.DARKNESS).getDuration(),
                    player.getEffect(MobEffects.BLINDNESS).getDuration(), player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration(),
                    player.getEffect(MobEffects.CONFUSION).getDuration()));
            // Amplifier 2 is Slowness III.
            assertEquals(2, player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
            // The scare's last four sounds: curse, warden roar, bell resonance, then the monster's
            // own sound.
            assertEquals(List.of(SoundEvents.ELDER_GUARDIAN_CURSE, SoundEvents.WARDEN_ROAR, SoundEvents.BELL_RESONATE, expected.get(0)),
                    here.sounds.stream().map(s -> (SoundEvent) s.sound()).toList().subList(here.sounds.size() - 4, here.sounds.size()));
            assertTrue(here.particles.stream().anyMatch(p -> p.type() == (SimpleParticleType) expected.get(1)));
        });
        ServerPlayer player = onPillar(level);
        TestHost.spawn(EntityInit.NOIR.get(), level, 0, 0, 3);
        // A Noir stays in range for 200 ticks yet scares only once, because the cooldown holds.
        TestHost.tick(level, 200);
        assertEquals(1, curses(level));
        @SuppressWarnings("unchecked")
        Map<java.util.UUID, Long> cooldowns = (Map<java.util.UUID, Long>) TestHost.getStatic(ModJumpscareEvents.class, "JUMPSCARE_COOLDOWNS");
        // Backdating the player's last scare by 25,001 ms ends the cooldown, and a second scare
        // follows within the next 10 ticks.
        cooldowns.put(player.getUUID(), System.currentTimeMillis() - 25_001L);
        TestHost.tick(level, 10);
        assertEquals(2, curses(level));
    }

    @Test
    void aHitAlwaysScaresEvenDuringTheCooldown() {
        // The player is on the ground with Verity 1 block away, so Verity can hit.
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        TestHost.spawn(EntityInit.VERITY.get(), level, 0, 0, 1);
        // Two hits of Verity's 9 attack damage take the player from 20 to 2, and the hit on tick
        // 21 scares even though the earlier scares started a cooldown.
        TestHost.tick(level, 30);
        // hits on ticks 1 and 21, the proximity scare on tick 10
        assertEquals(2.0f, player.getHealth());
        assertEquals(3, curses(level));
    }

    @Test
    void aHitFromAFallingBlockScaresNobody() {
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        // An anonymous entity typed as minecraft:falling_block serves as the damage source.
        Entity anvil = new Entity(EntityType.Builder.<Entity>of(null, MobCategory.MISC).sized(0.98F, 0.98F).build("minecraft:falling_block"), level) { };
        // The hurt succeeds and takes 4 health, 20 down to 16, yet no curse plays.
        assertTrue(player.hurt(new DamageSource(anvil), 4.0F));
        assertEquals(16.0f, player.getHealth());
        assertEquals(0, curses(level));
    }

    @Test
    void creativeAndSpectatorPlayersAreNeverScaredByProximity() {
        for (GameType mode : List.of(GameType.CREATIVE, GameType.SPECTATOR)) {
            ServerLevel here = new ServerLevel();
            ServerPlayer player = TestHost.player(here, 0, 0, 0, null);
            // The mode is set before the goatman appears.
            player.setGameMode(mode);
            TestHost.spawn(EntityInit.GOATMAN.get(), here, 0, 0, 3);
            // The client follows this player, so any overlay trigger would show in jumpscareTicks.
            mc.player = player;
            // 30 ticks passes the tenth tick on which a survival player was scared.
            for (int i = 0; i < 30; i++) {
                here.tick();
                mc.tick();
            }
            assertEquals(0, curses(here), mode.toString());
            assertFalse(player.hasEffect(MobEffects.DARKNESS));
            assertEquals(0, JumpscareOverlay.jumpscareTicks);
        }
    }

    /** Ticks the level and the client, and counts the frames the overlay drew. */
    private int frames(int ticks, List<GuiGraphics.Blit> blits) {
        // A frame counts once if it drew any blit; every blit is appended to the caller's list,
        // which grows across calls.
        int drawn = 0;
        for (int i = 0; i < ticks; i++) {
            level.tick();
            mc.tick();
            GuiGraphics frame = mc.renderFrame();
            drawn += frame.blits.isEmpty() ? 0 : 1;
            blits.addAll(frame.blits);
        }
        return drawn;
    }

    @Test
    void overlayShowsTheNearestMonsterOnTheFifthTickFor25Ticks() {
        // The client player is the one on the pillar, out of Verity's reach.
        mc.player = onPillar(level);
        TestHost.spawn(EntityInit.VERITY.get(), level, 0, 0, 4);
        List<GuiGraphics.Blit> blits = new java.util.ArrayList<>();
        // Four ticks and no frames: the overlay starts on the fifth.
        assertEquals(0, frames(4, blits));
        // It then draws on 25 of the next 100 ticks and stops.
        assertEquals(25, frames(100, blits));
        // First blit drawn: a full 480 by 270 picture at the origin from Verity's texture.
        GuiGraphics.Blit blit = blits.get(0);
        assertEquals(List.of("textures/gui/jumpscare/verity_jumpscare.png", 0, 0, 480, 270),
                List.of(blit.texture().getPath(), blit.x(), blit.y(), blit.width(), blit.height()));
        // The texture must exist under the mod's assets.
        assertNotNull(getClass().getResource("/assets/horror_realm/" + blit.texture().getPath()));
        // Six client sounds come with one overlay showing.
        assertEquals(6, mc.getSoundManager().played.size());
        // Backdating the last client jumpscare by 20,001 ms ends the client cooldown, so the
        // overlay can show again.
        TestHost.setStatic(JumpscareOverlay.class, "lastClientJumpscare", System.currentTimeMillis() - 20_001L);
        assertEquals(25, frames(30, blits));
        // Another 25 frames and six more sounds, 12 in all.
        assertEquals(12, mc.getSoundManager().played.size());
    }

    @Test
    void aHitOnTheIntegratedServersPlayerShowsTheOverlayOnTheClient() {
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        // A separate client-side player, so only the UUID links it to the server player.
        mc.player = new Player(new Level(true) { }) { };
        // Same UUID as the server player that Verity is about to hit.
        mc.player.setUUID(player.getUUID());
        TestHost.spawn(EntityInit.VERITY.get(), level, 0, 0, 1);
        // One tick: Verity's first hit lands and the overlay is set to its full 25 ticks.
        TestHost.tick(level, 1);
        assertEquals(25, JumpscareOverlay.jumpscareTicks);
    }

    @Test
    void overlayIgnoresAMonsterWhenAnotherCreatureIsNearer() {
        mc.player = onPillar(level);
        // Pigeon 1 block away and goatman 6, so the pigeon is the nearer creature.
        TestHost.spawn(EntityInit.PIGEON.get(), level, 0, 0, 1);
        TestHost.spawn(EntityInit.GOATMAN.get(), level, 0, 0, 6);
        // Five ticks include the fifth, on which an overlay would start, yet no frame is drawn and
        // no sound plays.
        assertEquals(0, frames(5, new java.util.ArrayList<>()));
        assertTrue(mc.getSoundManager().played.isEmpty());
    }
}
