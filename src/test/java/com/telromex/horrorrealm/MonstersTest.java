/*
 * Exercises the mod's sounds, spawn eggs and five creatures on a dedicated-server load made once
 * for the whole class. Each test places players and creatures with TestHost and advances the level
 * tick by tick. It then reads what the level recorded: sounds with their volumes, sent particles,
 * targets, health and effects. Animation checks build client renderers directly and render single
 * frames, then read the current animation of the entity's first controller.
 */
package com.telromex.horrorrealm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telromex.horrorrealm.client.ClientModEvents;
import com.telromex.horrorrealm.entity.CursedPigeonEntity;
import com.telromex.horrorrealm.entity.GoatmanEntity;
import com.telromex.horrorrealm.init.EntityInit;
import com.telromex.horrorrealm.init.ItemInit;
import com.telromex.horrorrealm.init.SoundInit;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** J10 to J14: sounds, spawn eggs and the five creatures. */
class MonstersTest {
    /**
     * JUnit Jupiter makes a new instance for each test method by default, so each test starts with
     * an empty level; tests that need a second level make their own.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        TestHost.load(Dist.DEDICATED_SERVER);
    }

    /**
     * Counts recorded sounds by identity of the event and exact volume. The volume tells apart
     * plays of one event, such as the goatman scream at 2.0 and at 1.8.
     */
    private long played(SoundEvent sound, float volume) {
        return level.sounds.stream().filter(s -> s.sound() == sound && s.volume() == volume).count();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String frame(GeoEntityRenderer renderer, GeoEntity entity) {
        // Renders one frame first, so the animation read afterwards reflects the entity's state at
        // this frame.
        renderer.render((LivingEntity) entity);
        return entity.getAnimatableInstanceCache().getControllers().get(0).getCurrentAnimation();
    }

    @Test
    void everySoundEventIsMappedInSoundsJson() {
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/horror_realm/sounds.json"))).getAsJsonObject();
        assertEquals(9, ForgeRegistries.SOUND_EVENTS.values().size());
        for (SoundEvent event : ForgeRegistries.SOUND_EVENTS.values()) {
            String name = event.getLocation().getPath();
            // The entry keyed by the event's path must list exactly that one sound: for a path p,
            // the array text must be ["horror_realm:p"].
            assertEquals("[\"horror_realm:" + name + "\"]", sounds.getAsJsonObject(name).get("sounds").toString());
            assertNotNull(getClass().getResource("/assets/horror_realm/sounds/" + name + ".ogg"), name);
        }
    }

    @Test
    void eachSpawnEggSpawnsItsEntityWithItsAttributes() {
        // Per egg: entity type, health, a third attribute, then hitbox width and height. The third
        // is attack damage, except for the pigeon, where movement speed is read instead.
        Map<RegistryObject<Item>, List<Object>> eggs = Map.of(
                ItemInit.GOATMAN_SPAWN_EGG, List.of(EntityInit.GOATMAN.get(), 80.0f, 14.0, 1.2f, 3.2f),
                ItemInit.IRRITATOR_SPAWN_EGG, List.of(EntityInit.THE_IRRITATOR.get(), 60.0f, 10.0, 1.0f, 2.6f),
                ItemInit.NOIR_SPAWN_EGG, List.of(EntityInit.NOIR.get(), 50.0f, 8.0, 0.9f, 2.2f),
                ItemInit.VERITY_SPAWN_EGG, List.of(EntityInit.VERITY.get(), 45.0f, 9.0, 0.9f, 2.0f),
                ItemInit.PIGEON_SPAWN_EGG, List.of(EntityInit.PIGEON.get(), 4.0f, 0.25, 0.5f, 0.5f));
        eggs.forEach((egg, expected) -> {
            // A fresh level per egg keeps the player as entity 0 and the spawned mob as entity 1.
            ServerLevel here = new ServerLevel();
            ServerPlayer player = TestHost.player(here, 0, 0, 0, egg.get());
            // Using the top face of block (3, -1, 3) puts the mob on the block above, centred: x
            // and z are 3.5, and y is 0.
            TestHost.useOnGround(player, 3, 3);
            Mob mob = (Mob) here.getEntities().get(1);
            assertEquals(List.of(3.5, 0.0, 3.5), List.of(mob.getX(), mob.getY(), mob.getZ()));
            double third = mob.getAttributeValue(mob instanceof CursedPigeonEntity ? Attributes.MOVEMENT_SPEED : Attributes.ATTACK_DAMAGE);
            assertEquals(expected, List.of(mob.getType(), mob.getHealth(), third, mob.getBbWidth(), mob.getBbHeight()));
            // The player starts with 16 eggs, so one use must leave 15.
            assertEquals(15, player.getMainHandItem().getCount());
        });
    }

    @Test
    void goatmanTargetsTheNearestPlayerAndScreamsOnceWhenLookedAt() {
        ServerPlayer near = TestHost.player(level, 0, 0, 0, null);
        // The goatman at z=12 is 12 blocks from the first player and 18 from this one, so the
        // first player is the nearest.
        TestHost.player(level, 0, 0, 30, null);
        GoatmanEntity goatman = TestHost.spawn(EntityInit.GOATMAN.get(), level, 0, 0, 12);
        TestHost.tick(level, 5);
        assertEquals(near, goatman.getTarget());
        // The first player faces +Z and so looks at the goatman; over five ticks the scream at
        // volume 2.0 must play exactly once.
        assertEquals(1, played(SoundInit.GOATMAN_SCREAM.get(), 2.0f));
        // 120 - 4 expects a darkness of 120 ticks that has lost four ticks by the end of the fifth
        // tick.
        assertEquals(120 - 4, near.getEffect(MobEffects.DARKNESS).getDuration());
    }

    /** Player at the origin looking along +Z (or away), goatman straight ahead at the given distance. */
    private static GoatmanEntity stare(ServerLevel level, double distance, float yaw, int ticks) {
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        player.setYRot(yaw);
        GoatmanEntity goatman = TestHost.spawn(EntityInit.GOATMAN.get(), level, 0, 0, distance);
        TestHost.tick(level, ticks);
        return goatman;
    }

    @Test
    void staredAtFromAfarForOver60TicksItTeleportsBehindThePlayer() {
        // At 45 blocks and looked at for 60 ticks, it is still in front (z above 10) with no
        // particles, so the teleport needs more than 60 ticks.
        GoatmanEntity goatman = stare(level, 45, 0, 60);
        assertTrue(goatman.getZ() > 10 && level.particles.isEmpty());
        TestHost.tick(level, 1);
        // On the 61st tick it stands at z=-12, twelve blocks behind a player facing +Z, and the
        // stalk sound at 1.5 has played once.
        assertEquals(List.of(0.0, -12.0), List.of(goatman.getX(), goatman.getZ()));
        assertEquals(1, played(SoundInit.GOATMAN_STALK.get(), 1.5f));
        ServerLevel.SentParticles smoke = level.particles.get(0);
        // One smoke burst of 40 particles, sent at the spot it left (z above 10), not at the spot
        // where it arrived.
        assertEquals(List.of(ParticleTypes.SMOKE, 40), List.of(smoke.type(), smoke.count()));
        assertTrue(smoke.z() > 10);
    }

    @Test
    void noTeleportWhenCloseOrNotLookedAt() {
        // Stared at for 80 ticks from within 10 blocks; the host heals the player so it lives on.
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        TestHost.spawn(EntityInit.GOATMAN.get(), level, 0, 0, 9);
        for (int i = 0; i < 80; i++) {
            // Healing before every tick keeps the close goatman's hits from killing the player
            // during the 80 ticks.
            player.setHealth(20.0f);
            level.tick();
        }
        assertEquals(0, played(SoundInit.GOATMAN_STALK.get(), 1.5f));
        assertTrue(level.particles.stream().noneMatch(p -> p.type() == ParticleTypes.SMOKE));
        ServerLevel away = new ServerLevel();
        // Yaw 180 turns the player away; even after 80 ticks at 45 blocks there must be no stalk
        // sound and no scream at volume 2.0.
        stare(away, 45, 180, 80);
        assertTrue(away.sounds.stream().noneMatch(s -> s.sound() == SoundInit.GOATMAN_STALK.get() || s.volume() == 2.0f && s.sound() == SoundInit.GOATMAN_SCREAM.get()));
    }

    @Test
    void closeGoatmanSlowsThePlayerAndItsLandedHitDarkens() {
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        TestHost.spawn(EntityInit.GOATMAN.get(), level, 0, 0, 7);
        player.setYRot(180);
        // After one tick, the goatman seven blocks behind the player has given Slowness at
        // amplifier 0, the lowest level, but no darkness.
        TestHost.tick(level, 1);
        assertEquals(0, player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
        assertFalse(player.hasEffect(MobEffects.DARKNESS));
        TestHost.tick(level, 11);
        // Twelve ticks in, one hit has landed: 20 - 14 = 6, the 14.0 attack damage from the spawn
        // egg table. The scream at 1.8 has played once, with 80 ticks of darkness left.
        assertEquals(20.0f - 14.0f, player.getHealth());
        assertEquals(1, played(SoundInit.GOATMAN_SCREAM.get(), 1.8f));
        assertEquals(80, player.getEffect(MobEffects.DARKNESS).getDuration());
    }

    @Test
    void goatmanPlaysHurtAndDeathSounds() {
        ServerPlayer player = TestHost.player(level, 0, 0, 0, ItemInit.KRABER_SNIPER.get());
        GoatmanEntity goatman = TestHost.spawn(EntityInit.GOATMAN.get(), level, 0, 0, 1);
        // The player holds the Kraber sniper at one block, and the first hit plays the hurt sound
        // once.
        player.attack(goatman);
        assertEquals(1, played(SoundInit.GOATMAN_HURT.get(), 1.0f));
        for (int i = 0; i < 3; i++) {
            player.attack(goatman);
        }
        // Four hits in all play the death sound once, and the goatman is gone from the level one
        // tick later.
        assertEquals(1, played(SoundInit.GOATMAN_DEATH.get(), 1.0f));
        TestHost.tick(level, 1);
        assertFalse(level.getEntities().contains(goatman));
    }

    @Test
    @SuppressWarnings("rawtypes")
    void goatmanAnimationFollowsItsFlagsInPriorityOrder() {
        GeoEntityRenderer renderer = new ClientModEvents.GoatmanRenderer(new EntityRendererProvider.Context());
        GoatmanEntity goatman = TestHost.spawn(EntityInit.GOATMAN.get(), level, 0, 0, 0);
        assertEquals("animation.goatman.calm_idle", frame(renderer, goatman));
        // Each setPos moves it one block along x between frames, so the next frame sees it moving:
        // crouching gives crouch_run, and sprinting gives run.
        goatman.setShiftKeyDown(true);
        assertEquals("animation.goatman.crouch_idle", frame(renderer, goatman));
        goatman.setPos(1, 0, 0);
        assertEquals("animation.goatman.crouch_run", frame(renderer, goatman));
        goatman.setShiftKeyDown(false);
        goatman.setPos(2, 0, 0);
        assertEquals("animation.goatman.calm_move", frame(renderer, goatman));
        goatman.setSprinting(true);
        goatman.setPos(3, 0, 0);
        assertEquals("animation.goatman.run", frame(renderer, goatman));
        goatman.setHealth(19.0f);
        // With no further move, health of 19, below its 80, gives flee, which takes precedence
        // over run.
        assertEquals("animation.goatman.flee", frame(renderer, goatman));

        ServerLevel arena = new ServerLevel();
        TestHost.player(arena, 0, 0, 0, null);
        // A goatman 1.5 blocks from a player shows crouch_run_new through its first 14 ticks and
        // spotted from the 15th.
        GoatmanEntity hunter = TestHost.spawn(EntityInit.GOATMAN.get(), arena, 0, 0, 1.5);
        TestHost.tick(arena, 1);
        assertEquals("animation.goatman.crouch_run_new", frame(renderer, hunter));
        TestHost.tick(arena, 13);
        assertEquals("animation.goatman.crouch_run_new", frame(renderer, hunter));
        TestHost.tick(arena, 1);
        assertEquals("animation.goatman.spotted", frame(renderer, hunter));
    }

    @Test
    void otherMonstersHuntAndHitPlayersAndMakeTheirSounds() {
        Map<EntityType<? extends Mob>, Float> damage = Map.of(EntityInit.THE_IRRITATOR.get(), 10.0f,
                EntityInit.NOIR.get(), 8.0f, EntityInit.VERITY.get(), 9.0f);
        damage.forEach((type, hit) -> {
            ServerLevel here = new ServerLevel();
            ServerPlayer player = TestHost.player(here, 0, 0, 0, null);
            Mob monster = TestHost.spawn(type, here, 0, 0, 5);
            TestHost.tick(here, 15);
            assertEquals(player, monster.getTarget());
            // Starting five blocks away, within 15 ticks each monster must target the player and
            // land exactly one hit of its egg-table damage. The type string names the failing
            // case.
            assertEquals(20.0f - hit, player.getHealth(), type.toString());
        });
        ServerLevel quiet = new ServerLevel();
        // With no player present, one creature is hurt by 1 point and another stands 50 blocks
        // off. Over 400 ticks, each of the three listed sounds must play at least once.
        TestHost.spawn(EntityInit.THE_IRRITATOR.get(), quiet, 0, 0, 0).hurt(new net.minecraft.world.damagesource.DamageSource(null), 1);
        TestHost.spawn(EntityInit.NOIR.get(), quiet, 50, 0, 0);
        TestHost.tick(quiet, 400);
        for (RegistryObject<SoundEvent> sound : List.of(SoundInit.IRRITATOR_SCREAM, SoundInit.IRRITATOR_GLITCH, SoundInit.NOIR_WHISPER)) {
            assertTrue(quiet.sounds.stream().anyMatch(s -> s.sound() == sound.get()), sound.getId().toString());
        }
    }

    @Test
    @SuppressWarnings("rawtypes")
    void pigeonWandersWithoutAttackingAndAnimatesFromItsFile() {
        GeoEntityRenderer renderer = new ClientModEvents.PigeonRenderer(new EntityRendererProvider.Context());
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        CursedPigeonEntity pigeon = TestHost.spawn(EntityInit.PIGEON.get(), level, 0, 0, 1);
        assertEquals("animation.pigeon.idle", frame(renderer, pigeon));
        boolean walked = false;
        for (int i = 0; i < 2000 && !walked; i++) {
            level.tick();
            walked = "animation.pigeon.walk".equals(frame(renderer, pigeon));
        }
        assertTrue(walked);
        // After up to 2000 ticks, the pigeon one block from the player has taken no target and
        // done no harm.
        assertNull(pigeon.getTarget());
        assertEquals(20.0f, player.getHealth());
    }
}
