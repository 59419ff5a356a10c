/*
 * Checks the mod's blocks and items through the host's own classes: ore hardness, tags and
 * experience, potions that are placed as blocks or drunk, rings and hearts that act from anywhere
 * in the inventory, tooltips, weapon damage on a spawned goatman, platinum armour and stack sizes.
 * The mod is loaded once, for the dedicated server side, before any test runs. Players and
 * monsters come from TestHost, which also ticks the level a given number of times, and most checks
 * read effects, health or counts after those ticks.
 */
package com.telromex.horrorrealm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.telromex.horrorrealm.init.BlockInit;
import com.telromex.horrorrealm.init.EntityInit;
import com.telromex.horrorrealm.init.ItemInit;
import com.telromex.horrorrealm.init.ModArmorMaterials;

import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J2 to J8: blocks and items as the host uses them. */
class ItemsTest {
    /**
     * Fresh for each test under JUnit's default per-method lifecycle, so blocks placed and players
     * added in one test do not carry into the next.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        TestHost.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void platinumOresNeedAnIronPickaxeAndDropTwoToFiveXp() throws Exception {
        BlockState ore = BlockInit.PLATINUM_ORE.get().defaultBlockState();
        BlockState deepslate = BlockInit.DEEPSLATE_PLATINUM_ORE.get().defaultBlockState();
        // Order is ore hardness, deepslate hardness, then the two explosion resistances: deepslate
        // is harder to break (4.5 against 3.0) but both resist blasts at 3.0.
        assertEquals(List.of(3.0f, 4.5f, 3.0f, 3.0f), List.of(ore.getDestroySpeed(), deepslate.getDestroySpeed(),
                ore.getBlock().getExplosionResistance(), deepslate.getBlock().getExplosionResistance()));
        // Without the right tool neither ore drops anything; which tool counts as right comes from
        // the tags checked next.
        assertTrue(ore.requiresCorrectToolForDrops() && deepslate.requiresCorrectToolForDrops());
        for (String tag : List.of("mineable/pickaxe", "needs_iron_tool")) {
            // Reads the tag JSON from the test classpath and keeps the values array as text, so
            // the check is a substring match on the ids; a missing tag file makes the reader throw
            // and fails the test.
            String values = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(
                    "/data/minecraft/tags/block/" + tag + ".json"))).getAsJsonObject().get("values").toString();
            // The tag name is the failure message, so a failure says which of the two tags lacks
            // an ore.
            assertTrue(values.contains("\"horror_realm:platinum_ore\"") && values.contains("horror_realm:deepslate_platinum_ore"), tag);
        }
        // Collects the distinct amounts from both ores, so the check is about the range, not how
        // often each value comes up.
        Set<Integer> drops = new HashSet<>();
        // Seed 1 makes the 400 draws the same on every run, so the test cannot flake.
        Random random = new Random(1);
        for (int i = 0; i < 200; i++) {
            drops.add(((DropExperienceBlock) ore.getBlock()).getExpDrop(random));
            drops.add(((DropExperienceBlock) deepslate.getBlock()).getExpDrop(random));
        }
        // Exact equality demands both that nothing falls outside 2 to 5 and that each of 2, 3, 4
        // and 5 shows up at least once.
        assertEquals(Set.of(2, 3, 4, 5), drops);
    }

    @Test
    void potionUsedOnABlockIsPlacedWithItsLight() {
        ServerPlayer player = TestHost.player(level, 0, 0, 0, ItemInit.POTION_YELLOW.get());
        // Uses the potion on the ground at x 2, z 2; the block ends up at y 0 of that column.
        TestHost.useOnGround(player, 2, 2);
        assertEquals(BlockInit.POTION_YELLOW_BLOCK.get(), level.getBlockState(new BlockPos(2, 0, 2)).getBlock());
        assertEquals(8, level.getBlockState(new BlockPos(2, 0, 2)).getLightEmission());
        // Placing costs one bottle, leaving 15 of the stack TestHost hands out.
        assertEquals(15, player.getMainHandItem().getCount());
        // Placing on a block must not also start drinking, so the player is not mid-use
        // afterwards.
        assertFalse(player.isUsingItem());
    }

    @Test
    void potionDrunkAfter32TicksAppliesItsEffectsAndIsUsedUp() {
        ServerPlayer player = TestHost.player(level, 0, 0, 0, ItemInit.SANITY_POTION.get());
        // Darkness for 400 ticks is added first so the drink can be seen to remove it.
        player.addEffect(new net.minecraft.world.effect.MobEffectInstance(MobEffects.DARKNESS, 400, 0));
        TestHost.useOnGround(player, 2, 2);
        // The spot is taken now, so the second use falls back to drinking.
        TestHost.useOnGround(player, 2, 2);
        assertTrue(player.isUsingItem());
        // 31 ticks is one short of the 32-tick drink, so no effect may be applied yet.
        TestHost.tick(level, 31);
        assertFalse(player.hasEffect(MobEffects.NIGHT_VISION));
        // The 32nd tick finishes the drink: darkness is cleared and the new effects appear.
        TestHost.tick(level, 1);
        assertFalse(player.hasEffect(MobEffects.DARKNESS));
        // A full 1200 shows the effect has not counted down on the tick it was applied.
        assertEquals(1200, player.getEffect(MobEffects.NIGHT_VISION).getDuration());
        // Amplifier 1 means Regeneration II.
        assertEquals(1, player.getEffect(MobEffects.REGENERATION).getAmplifier());
        // Two bottles gone from the stack: one placed, one drunk.
        assertEquals(14, player.getMainHandItem().getCount());
        // Only one of the two uses is recorded in the item-used statistic.
        assertEquals(1, player.stats.get(Stats.ITEM_USED.get(ItemInit.SANITY_POTION.get())));
    }

    @Test
    void creativePlayerKeepsThePotion() {
        ServerPlayer player = TestHost.player(level, 0, 0, 0, ItemInit.BLOOD_VIAL.get());
        player.setGameMode(GameType.CREATIVE);
        // The first use places a block as in survival; useItem then starts drinking directly.
        TestHost.useOnGround(player, 1, 1);
        player.useItem(net.minecraft.world.InteractionHand.MAIN_HAND);
        // 32 ticks, the same drink time as the sanity potion.
        TestHost.tick(level, 32);
        assertTrue(player.hasEffect(MobEffects.DAMAGE_BOOST) && player.hasEffect(MobEffects.ABSORPTION));
        // Neither the placement nor the drink took a bottle, so the stack keeps its 16.
        assertEquals(16, player.getMainHandItem().getCount());
    }

    /** Each ring or heart sits in slot 5, not the selected one, while the player ticks. */
    private ServerPlayer carrying(RegistryObject<Item> item, boolean inWater) {
        // A null item leaves the main hand empty, so only the inventory slot carries the item.
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        player.getInventory().items.set(5, new ItemStack(item.get()));
        // Set before ticking so effects that depend on water, such as the water ring's extras, see
        // it on every tick.
        player.setInWater(inWater);
        // Three ticks let the item apply its effects; the durations the callers check are read
        // after these ticks.
        TestHost.tick(level, 3);
        return player;
    }

    @Test
    void ringsRefreshTheirEffectsEveryTickAnywhereInTheInventory() {
        // Each ring mapped to exactly the effects it should give; every ring is carried by a new
        // player, so the unspecified Map.of order does not matter.
        Map<RegistryObject<Item>, List<MobEffect>> rings = Map.of(
                ItemInit.FIRE_RING, List.of(MobEffects.FIRE_RESISTANCE),
                ItemInit.GOLDEN_RING, List.of(MobEffects.DIG_SPEED, MobEffects.LUCK),
                ItemInit.DIAMOND_RING, List.of(MobEffects.DAMAGE_RESISTANCE),
                ItemInit.EMERALD_RING, List.of(MobEffects.REGENERATION, MobEffects.MOVEMENT_SPEED),
                ItemInit.WATER_RING, List.of(MobEffects.WATER_BREATHING));
        rings.forEach((ring, effects) -> {
            ServerPlayer player = carrying(ring, false);
            // Comparing the count catches extra effects, not only missing ones; the ring id labels
            // a failure.
            assertEquals(effects.size(), player.getActiveEffects().size(), ring.getId().toString());
            effects.forEach(effect -> assertEquals(effect == MobEffects.REGENERATION ? 48 : 40, player.getEffect(effect).getDuration(), effect.toString()));
        });
        // The dry run above allowed water breathing alone, so these two effects come only from
        // being in water.
        ServerPlayer swimmer = carrying(ItemInit.WATER_RING, true);
        assertTrue(swimmer.hasEffect(MobEffects.DOLPHINS_GRACE) && swimmer.hasEffect(MobEffects.CONDUIT_POWER));
        // Regeneration from the emerald ring heals 10 up to 12 over 100 ticks; the helper below
        // traces the numbers.
        assertEquals(12.0f, healthAfter100Ticks(ItemInit.EMERALD_RING));
    }

    /** Carried from full health down to 10, regeneration I heals 1 every 50 ticks. */
    private float healthAfter100Ticks(RegistryObject<Item> item) {
        ServerPlayer player = carrying(item, false);
        // Health is lowered only after carrying's three ticks, so regeneration is already active
        // when the 100 ticks start.
        player.setHealth(10.0F);
        // 100 ticks at one heal every 50 ticks gives two heals: 10 + 1 + 1 = 12.
        TestHost.tick(level, 100);
        return player.getHealth();
    }

    @Test
    void heartsGiveTheirEffectsAndTheWardenHeartClearsDarkness() {
        // Dragon heart gives Strength II, amplifier 1.
        assertEquals(1, carrying(ItemInit.DRAGON_HEART, false).getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
        // It also heals like the emerald ring, 10 up to 12 in 100 ticks.
        assertEquals(12.0f, healthAfter100Ticks(ItemInit.DRAGON_HEART));
        // Lightning bottle gives Speed II.
        assertEquals(1, carrying(ItemInit.LIGHTNING_BOTTLE, false).getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        // The soul bottle's night vision reads 240 ticks after carrying's three ticks.
        assertEquals(240, carrying(ItemInit.SOUL_BOTTLE, false).getEffect(MobEffects.NIGHT_VISION).getDuration());
        // Built by hand rather than through carrying, because darkness and blindness must be on
        // the player before the first tick.
        ServerPlayer player = TestHost.player(level, 0, 0, 0, null);
        player.getInventory().items.set(5, new ItemStack(ItemInit.WARDEN_HEART.get()));
        player.addEffect(new net.minecraft.world.effect.MobEffectInstance(MobEffects.DARKNESS, 200, 0));
        player.addEffect(new net.minecraft.world.effect.MobEffectInstance(MobEffects.BLINDNESS, 200, 0));
        // A single tick must be enough for the heart to clear both effects.
        TestHost.tick(level, 1);
        assertFalse(player.hasEffect(MobEffects.DARKNESS) || player.hasEffect(MobEffects.BLINDNESS));
        // Amplifier 2 is Strength III, one level above the dragon heart's.
        assertEquals(2, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
    }

    @Test
    void tooltipsShowTheHeaderAndThePassiveLine() {
        for (RegistryObject<Item> item : List.of(ItemInit.WATER_RING, ItemInit.WARDEN_HEART)) {
            // No level context and a null player; the tooltip must still produce both lines.
            var lines = new ItemStack(item.get()).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
            // Exactly two lines: the header first, then the passive description.
            assertEquals(2, lines.size());
            assertEquals("Artifact Equipped", lines.get(0).getString());
            // Only a substring is checked, so the rest of the passive line can change freely.
            assertTrue(lines.get(1).getString().contains("Pasif"));
        }
    }

    @Test
    void eachWeaponHitsHarderThanBareHandsByItsDamage() {
        // Expected bonus damage per weapon; Map.ofEntries is used because there are twelve pairs
        // and Map.of takes at most ten.
        Map<RegistryObject<Item>, Integer> damage = Map.ofEntries(Map.entry(ItemInit.SHADOW_MARK_REAPER, 12),
                Map.entry(ItemInit.VOID_PRESSURE_HAMMER, 14), Map.entry(ItemInit.CELESTIAL_SOVEREIGNTY_AXE, 13),
                Map.entry(ItemInit.CHAMPIONS_CLEAVER_SWORD, 11), Map.entry(ItemInit.HELL_HOUND_DAGGER, 6),
                Map.entry(ItemInit.HEROIC_WILL_LONG_SWORD, 10), Map.entry(ItemInit.NOBLE_GOLD_BROAD_SWORD, 9),
                Map.entry(ItemInit.RAVENS_MESSENGER_LONG_SWORD, 8), Map.entry(ItemInit.SWIFT_STEEL_SPEAR, 9),
                Map.entry(ItemInit.CAFE_ELEGANCE_SWORD, 8), Map.entry(ItemInit.KRABER_SNIPER, 18),
                Map.entry(ItemInit.PLATINUM_SWORD, 7));
        // The goatman stands 1 block from the origin, within reach of each attacking player.
        var target = TestHost.spawn(EntityInit.GOATMAN.get(), level, 0, 0, 1);
        TestHost.player(level, 0, 0, 0, null).attack(target);
        // An empty-handed hit takes 1, 80 down to 79, which gives the bare-hand part of the sum
        // below.
        assertEquals(79.0f, target.getHealth());
        damage.forEach((weapon, expected) -> {
            // Reset before every hit so each weapon is measured from the same 80.
            target.setHealth(80.0f);
            // Each weapon gets a new player at the origin holding it; for the Kraber sniper: 80 −
            // 1 − 18 − 4 = 57.
            TestHost.player(level, 0, 0, 0, weapon.get()).attack(target);
            // bare hand 1, the weapon's damage, and netherite's 4
            assertEquals(80.0f - 1 - expected - 4, target.getHealth(), weapon.getId().toString());
        });
    }

    @Test
    void platinumArmorWearsThePlatinumMaterial() {
        ArmorMaterial platinum = ModArmorMaterials.PLATINUM.get();
        Map<RegistryObject<Item>, Integer> defense = Map.of(ItemInit.PLATINUM_HELMET, 3, ItemInit.PLATINUM_CHESTPLATE, 8,
                ItemInit.PLATINUM_LEGGINGS, 6, ItemInit.PLATINUM_BOOTS, 3);
        // Every piece must hold the platinum material and give its slot's defense points.
        defense.forEach((piece, points) -> {
            ArmorItem armor = (ArmorItem) piece.get();
            assertEquals(platinum, armor.getMaterial().value());
            assertEquals(points, armor.getDefense());
        });
        // Toughness 3.0 and knockback resistance 0.1 hold for the material as a whole.
        assertEquals(List.of(3.0f, 0.1f), List.of(platinum.toughness(), platinum.knockbackResistance()));
        // The ingot repairs the armour while the nugget must not.
        assertTrue(platinum.repairIngredient().get().test(new ItemStack(ItemInit.PLATINUM_INGOT.get())));
        assertFalse(platinum.repairIngredient().get().test(new ItemStack(ItemInit.PLATINUM_NUGGET.get())));
        // Both the outer and the inner texture of the first layer must exist as resources, so a
        // renamed file is caught.
        for (boolean inner : new boolean[]{false, true}) {
            var texture = platinum.layers().get(0).texture(inner);
            assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
        }
    }

    @Test
    void plainItemsStackAsDeclared() {
        // Max stacks in list order: ingot, nugget, raw platinum, shards and feather 64; plushie
        // and green potion 16; hat, head, emerald ring and dragon heart 1.
        assertEquals(List.of(64, 64, 64, 64, 64, 16, 1, 1, 16, 1, 1),
                List.of(ItemInit.PLATINUM_INGOT, ItemInit.PLATINUM_NUGGET, ItemInit.RAW_PLATINUM, ItemInit.BONE_BLADE_SHARDS,
                        ItemInit.NM_PARTRIDGE_FEATHER, ItemInit.NM_PLUSHIE_PARTRIDGE, ItemInit.NM_HAT_PARTRIDGE,
                        ItemInit.NM_HEAD_PARTRIDGE, ItemInit.POTION_GREEN, ItemInit.EMERALD_RING, ItemInit.DRAGON_HEART)
                        .stream().map(item -> item.get().getDefaultMaxStackSize()).toList());
        // Because filter leaves the stream's size unknown, count has to walk every element, so
        // peek's stack-size assertion runs on each reforge item.
        long reforge = ItemInit.ITEMS.getEntries().stream().filter(item -> item.getId().getPath().startsWith("reforge_"))
                .peek(item -> assertEquals(64, item.get().getDefaultMaxStackSize())).count();
        // Exactly 36 registered ids begin with reforge_, each stacking to 64.
        assertEquals(36, reforge);
    }
}
