/*
 * Declares every item the mod adds and one creative-mode tab listing them, through two Forge
 * deferred registers in the horror_realm namespace. Each item field holds a RegistryObject handle
 * whose supplier builds the item only when the item registry event fires for ITEMS, which needs
 * ITEMS attached to the mod event bus. Several suppliers read handles from BlockInit, EntityInit
 * and ModArmorMaterials, so those entries must be registered by then. Later, the tab's display
 * callback reads the item handles back with get() and fills the tab in a fixed order. That only
 * works after item registration has finished.
 */
package com.telromex.horrorrealm.init;

import com.telromex.horrorrealm.item.AccessoryRingItem;
import com.telromex.horrorrealm.item.ArtifactHeartItem;
import com.telromex.horrorrealm.item.CafeEleganceSwordItem;
import com.telromex.horrorrealm.item.CelestialSovereigntyAxeItem;
import com.telromex.horrorrealm.item.ChampionsCleaverSwordItem;
import com.telromex.horrorrealm.item.HellHoundDaggerItem;
import com.telromex.horrorrealm.item.HeroicWillLongSwordItem;
import com.telromex.horrorrealm.item.KraberSniperItem;
import com.telromex.horrorrealm.item.NobleGoldBroadSwordItem;
import com.telromex.horrorrealm.item.PlaceablePotionItem;
import com.telromex.horrorrealm.item.RavensMessengerLongSwordItem;
import com.telromex.horrorrealm.item.ShadowMarkReaperItem;
import com.telromex.horrorrealm.item.SwiftSteelSpearItem;
import com.telromex.horrorrealm.item.VoidPressureHammerItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields. Loading the class creates both registers and queues every entry below.
 * The class must therefore be loaded, and its registers attached to the mod event bus, before
 * registry events fire; otherwise none of these items or the tab are ever created.
 */
public class ItemInit {
    /**
     * Each name passed to ITEMS.register becomes the id horror_realm:<name>. Models, textures,
     * recipes, loot tables and lang keys refer to that id, not to the Java field name, and the two
     * differ for a few entries below.
     */
    public static final DeferredRegister<net.minecraft.world.item.Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "horror_realm");
    /**
     * A separate register for creative tabs, keyed by the vanilla registry key instead of a Forge
     * registry. It shares the namespace, so the tab below gets the id
     * horror_realm:horror_realm_tab.
     */
    public static final DeferredRegister<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "horror_realm");

    // Ores
    public static final RegistryObject<net.minecraft.world.item.Item> PLATINUM_ORE_ITEM = ITEMS.register("platinum_ore", () -> new BlockItem(BlockInit.PLATINUM_ORE.get(), new net.minecraft.world.item.Item.Properties()));
    /**
     * Like the ore item above, this block item resolves its block through BlockInit inside the
     * supplier. Calling get() at field initialisation would fail because the block handle is not
     * bound yet. Forge registers blocks before items, so inside the supplier the lookup succeeds
     * and the item links to the registered block instance.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> DEEPSLATE_PLATINUM_ORE_ITEM = ITEMS.register("deepslate_platinum_ore", () -> new BlockItem(BlockInit.DEEPSLATE_PLATINUM_ORE.get(), new net.minecraft.world.item.Item.Properties()));
    
    // Potions
    public static final RegistryObject<net.minecraft.world.item.Item> SANITY_POTION = ITEMS.register("sanity_potion", () -> new PlaceablePotionItem(BlockInit.SANITY_POTION_BLOCK.get(), PlaceablePotionItem.PotionType.SANITY));
    /**
     * Each potion item is built from a placeable block, resolved lazily from BlockInit, plus a
     * PotionType constant. Adding a potion means adding a block entry, an enum constant, a field
     * here and an accept call in the tab together. The block and the type passed on one line are
     * what tie the held item to its placed form.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> BLOOD_VIAL = ITEMS.register("blood_vial", () -> new PlaceablePotionItem(BlockInit.BLOOD_VIAL_BLOCK.get(), PlaceablePotionItem.PotionType.BLOOD));
    public static final RegistryObject<net.minecraft.world.item.Item> POTION_RED = ITEMS.register("potion_red", () -> new PlaceablePotionItem(BlockInit.POTION_RED_BLOCK.get(), PlaceablePotionItem.PotionType.RED));
    public static final RegistryObject<net.minecraft.world.item.Item> POTION_BLUE = ITEMS.register("potion_blue", () -> new PlaceablePotionItem(BlockInit.POTION_BLUE_BLOCK.get(), PlaceablePotionItem.PotionType.BLUE));
    public static final RegistryObject<net.minecraft.world.item.Item> POTION_GREEN = ITEMS.register("potion_green", () -> new PlaceablePotionItem(BlockInit.POTION_GREEN_BLOCK.get(), PlaceablePotionItem.PotionType.GREEN));
    public static final RegistryObject<net.minecraft.world.item.Item> POTION_YELLOW = ITEMS.register("potion_yellow", () -> new PlaceablePotionItem(BlockInit.POTION_YELLOW_BLOCK.get(), PlaceablePotionItem.PotionType.YELLOW));

    // Custom Weapons
    public static final RegistryObject<net.minecraft.world.item.Item> SHADOW_MARK_REAPER = ITEMS.register("shadow_mark_reaper", ShadowMarkReaperItem::new);
    /**
     * A constructor reference such as VoidPressureHammerItem::new serves as the Supplier. Each
     * weapon class therefore needs a no-argument constructor that passes its own Item.Properties
     * to the superclass. That is why no properties appear on these lines.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> VOID_PRESSURE_HAMMER = ITEMS.register("void_pressure_hammer", VoidPressureHammerItem::new);
    public static final RegistryObject<net.minecraft.world.item.Item> CELESTIAL_SOVEREIGNTY_AXE = ITEMS.register("celestial_sovereignty_axe", CelestialSovereigntyAxeItem::new);
    public static final RegistryObject<net.minecraft.world.item.Item> CHAMPIONS_CLEAVER_SWORD = ITEMS.register("champions_cleaver_sword", ChampionsCleaverSwordItem::new);
    public static final RegistryObject<net.minecraft.world.item.Item> HELL_HOUND_DAGGER = ITEMS.register("hell_hound_dagger", HellHoundDaggerItem::new);
    public static final RegistryObject<net.minecraft.world.item.Item> HEROIC_WILL_LONG_SWORD = ITEMS.register("heroic_will_long_sword", HeroicWillLongSwordItem::new);
    public static final RegistryObject<net.minecraft.world.item.Item> NOBLE_GOLD_BROAD_SWORD = ITEMS.register("noble_gold_broad_sword", NobleGoldBroadSwordItem::new);
    public static final RegistryObject<net.minecraft.world.item.Item> RAVENS_MESSENGER_LONG_SWORD = ITEMS.register("ravens_messenger_long_sword", RavensMessengerLongSwordItem::new);
    public static final RegistryObject<net.minecraft.world.item.Item> SWIFT_STEEL_SPEAR = ITEMS.register("swift_steel_spear", SwiftSteelSpearItem::new);
    public static final RegistryObject<net.minecraft.world.item.Item> CAFE_ELEGANCE_SWORD = ITEMS.register("cafe_elegance_sword", CafeEleganceSwordItem::new);
    /**
     * The field is KRABER_SNIPER but the registry id is kraber_ap_sniper. Assets, lang entries and
     * recipes must use kraber_ap_sniper, or the item shows a missing model and a raw translation
     * key.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> KRABER_SNIPER = ITEMS.register("kraber_ap_sniper", KraberSniperItem::new);

    // Materials
    public static final RegistryObject<net.minecraft.world.item.Item> PLATINUM_INGOT = ITEMS.register("platinum_ingot", () -> new net.minecraft.world.item.Item(new net.minecraft.world.item.Item.Properties()));
    /**
     * Plain materials built with default properties. They have no special behaviour, stack to the
     * default 64 and have no durability, so any use they have comes from recipes keyed on their
     * ids.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> PLATINUM_NUGGET = ITEMS.register("platinum_nugget", () -> new net.minecraft.world.item.Item(new net.minecraft.world.item.Item.Properties()));
    /**
     * Registered as raw_platinum_ore even though the field is RAW_PLATINUM. Smelting recipes, ore
     * loot tables and the item model must reference raw_platinum_ore.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> RAW_PLATINUM = ITEMS.register("raw_platinum_ore", () -> new net.minecraft.world.item.Item(new net.minecraft.world.item.Item.Properties()));

    // Tools & Armor
    public static final RegistryObject<net.minecraft.world.item.Item> PLATINUM_SWORD = ITEMS.register("platinum_sword", () -> new SwordItem(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 7, -2.4f))));
    /**
     * The sword above takes durability and enchantability from the Netherite tier.
     * createAttributes adds the tier's damage bonus to 7 to form the attack modifier, and sets the
     * speed modifier to -2.4 on the player's base 4.0, giving 1.6 attacks per second.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> PLATINUM_HELMET = ITEMS.register("platinum_helmet", () -> new ArmorItem(ModArmorMaterials.PLATINUM.getHolder().orElseThrow(), ArmorItem.Type.HELMET, new net.minecraft.world.item.Item.Properties()));
    /**
     * getHolder() yields an Optional of the platinum armor material's registry holder. If that
     * Optional is empty when the supplier runs, orElseThrow throws NoSuchElementException, which
     * aborts item registration. The material must therefore be registered before items are built.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> PLATINUM_CHESTPLATE = ITEMS.register("platinum_chestplate", () -> new ArmorItem(ModArmorMaterials.PLATINUM.getHolder().orElseThrow(), ArmorItem.Type.CHESTPLATE, new net.minecraft.world.item.Item.Properties()));
    /**
     * All four pieces share the same material holder and differ only by ArmorItem.Type. The type
     * picks the equipment slot and which per-type defense value the material supplies.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> PLATINUM_LEGGINGS = ITEMS.register("platinum_leggings", () -> new ArmorItem(ModArmorMaterials.PLATINUM.getHolder().orElseThrow(), ArmorItem.Type.LEGGINGS, new net.minecraft.world.item.Item.Properties()));
    public static final RegistryObject<net.minecraft.world.item.Item> PLATINUM_BOOTS = ITEMS.register("platinum_boots", () -> new ArmorItem(ModArmorMaterials.PLATINUM.getHolder().orElseThrow(), ArmorItem.Type.BOOTS, new net.minecraft.world.item.Item.Properties()));

    // Accessories (Rings)
    public static final RegistryObject<net.minecraft.world.item.Item> DIAMOND_RING = ITEMS.register("diamond_ring", () -> new AccessoryRingItem(AccessoryRingItem.RingType.DIAMOND));
    /**
     * Every ring is the same AccessoryRingItem class, told apart only by its RingType constant. A
     * new ring needs a new enum constant, a field here and a tab entry.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> EMERALD_RING = ITEMS.register("emerald_ring", () -> new AccessoryRingItem(AccessoryRingItem.RingType.EMERALD));
    public static final RegistryObject<net.minecraft.world.item.Item> FIRE_RING = ITEMS.register("fire_ring", () -> new AccessoryRingItem(AccessoryRingItem.RingType.FIRE));
    public static final RegistryObject<net.minecraft.world.item.Item> GOLDEN_RING = ITEMS.register("golden_ring", () -> new AccessoryRingItem(AccessoryRingItem.RingType.GOLDEN));
    public static final RegistryObject<net.minecraft.world.item.Item> WATER_RING = ITEMS.register("water_ring", () -> new AccessoryRingItem(AccessoryRingItem.RingType.WATER));

    // Artifact Hearts
    public static final RegistryObject<net.minecraft.world.item.Item> DRAGON_HEART = ITEMS.register("dragon_heart", () -> new ArtifactHeartItem(ArtifactHeartItem.HeartType.DRAGON));
    /**
     * Artifact hearts follow the ring pattern: one ArtifactHeartItem class, selected by a
     * HeartType constant per entry.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> WARDEN_HEART = ITEMS.register("warden_heart", () -> new ArtifactHeartItem(ArtifactHeartItem.HeartType.WARDEN));
    /**
     * The field is SOUL_BOTTLE but the id is soul_in_a_bottle, and assets follow the id.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> SOUL_BOTTLE = ITEMS.register("soul_in_a_bottle", () -> new ArtifactHeartItem(ArtifactHeartItem.HeartType.SOUL));
    public static final RegistryObject<net.minecraft.world.item.Item> LIGHTNING_BOTTLE = ITEMS.register("lightning_bottle", () -> new ArtifactHeartItem(ArtifactHeartItem.HeartType.LIGHTNING));
    /**
     * Bone blade shards are a plain item grouped with the artifacts, not an ArtifactHeartItem.
     * stacksTo(64) caps a stack at 64.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> BONE_BLADE_SHARDS = ITEMS.register("bone_blade_shards", () -> new net.minecraft.world.item.Item(new net.minecraft.world.item.Item.Properties().stacksTo(64)));

    // Reforge Materials
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_BLUE_SMALL1 = ITEMS.register("reforge_blue_small1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    /**
     * Reforge materials follow one fixed pattern: six colours, each with small1 to small3 and big1
     * to big3, all plain items stacking to 64. Nothing iterates these fields, so each variant
     * needs its own field here and its own accept call in the tab.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_BLUE_SMALL2 = ITEMS.register("reforge_blue_small2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_BLUE_SMALL3 = ITEMS.register("reforge_blue_small3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_BLUE_BIG1 = ITEMS.register("reforge_blue_big1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_BLUE_BIG2 = ITEMS.register("reforge_blue_big2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_BLUE_BIG3 = ITEMS.register("reforge_blue_big3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    /**
     * The green group repeats the blue group's six-entry shape.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_GREEN_SMALL1 = ITEMS.register("reforge_green_small1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_GREEN_SMALL2 = ITEMS.register("reforge_green_small2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_GREEN_SMALL3 = ITEMS.register("reforge_green_small3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_GREEN_BIG1 = ITEMS.register("reforge_green_big1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_GREEN_BIG2 = ITEMS.register("reforge_green_big2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_GREEN_BIG3 = ITEMS.register("reforge_green_big3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    /**
     * The orange group uses the same six-entry shape as the groups above.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_ORANGE_SMALL1 = ITEMS.register("reforge_orange_small1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_ORANGE_SMALL2 = ITEMS.register("reforge_orange_small2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_ORANGE_SMALL3 = ITEMS.register("reforge_orange_small3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_ORANGE_BIG1 = ITEMS.register("reforge_orange_big1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_ORANGE_BIG2 = ITEMS.register("reforge_orange_big2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_ORANGE_BIG3 = ITEMS.register("reforge_orange_big3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    /**
     * The purple group uses the same six-entry shape.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_PURPLE_SMALL1 = ITEMS.register("reforge_purple_small1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_PURPLE_SMALL2 = ITEMS.register("reforge_purple_small2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_PURPLE_SMALL3 = ITEMS.register("reforge_purple_small3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_PURPLE_BIG1 = ITEMS.register("reforge_purple_big1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_PURPLE_BIG2 = ITEMS.register("reforge_purple_big2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_PURPLE_BIG3 = ITEMS.register("reforge_purple_big3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    /**
     * The red group uses the same six-entry shape.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_RED_SMALL1 = ITEMS.register("reforge_red_small1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_RED_SMALL2 = ITEMS.register("reforge_red_small2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_RED_SMALL3 = ITEMS.register("reforge_red_small3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_RED_BIG1 = ITEMS.register("reforge_red_big1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_RED_BIG2 = ITEMS.register("reforge_red_big2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_RED_BIG3 = ITEMS.register("reforge_red_big3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    /**
     * The yellow group is the last of the six colours, with the same shape.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_YELLOW_SMALL1 = ITEMS.register("reforge_yellow_small1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_YELLOW_SMALL2 = ITEMS.register("reforge_yellow_small2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_YELLOW_SMALL3 = ITEMS.register("reforge_yellow_small3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_YELLOW_BIG1 = ITEMS.register("reforge_yellow_big1", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_YELLOW_BIG2 = ITEMS.register("reforge_yellow_big2", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    public static final RegistryObject<net.minecraft.world.item.Item> REFORGE_YELLOW_BIG3 = ITEMS.register("reforge_yellow_big3", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));

    // Special Items Others
    public static final RegistryObject<net.minecraft.world.item.Item> NM_PARTRIDGE_FEATHER = ITEMS.register("nm_partridge_feather", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(64)));
    /**
     * The plushie caps stacks at 16, unlike the feather above, which stacks to 64.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> NM_PLUSHIE_PARTRIDGE = ITEMS.register("nm_plushie_partridge", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(16)));
    /**
     * stacksTo(1) keeps the hat, and the head below, one per slot. Each copy takes its own
     * inventory slot.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> NM_HAT_PARTRIDGE = ITEMS.register("nm_hat_partridge", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(1)));
    public static final RegistryObject<net.minecraft.world.item.Item> NM_HEAD_PARTRIDGE = ITEMS.register("nm_head_partridge", () -> new net.minecraft.world.item.Item(new Item.Properties().stacksTo(1)));

    // Spawn Eggs
    public static final RegistryObject<net.minecraft.world.item.Item> GOATMAN_SPAWN_EGG = ITEMS.register("goatman_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.GOATMAN, 0x1A1105, 0x8B0000, new Item.Properties()));
    /**
     * As with the goatman egg above, ForgeSpawnEggItem receives the EntityInit handle itself, not
     * its get() result. The entity type is therefore looked up lazily after entities are
     * registered. The two hex ints are the egg's base and spot colours in 0xRRGGBB form.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> IRRITATOR_SPAWN_EGG = ITEMS.register("irritator_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.THE_IRRITATOR, 0x2B0000, 0xFF0000, new Item.Properties()));
    public static final RegistryObject<net.minecraft.world.item.Item> NOIR_SPAWN_EGG = ITEMS.register("noir_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.NOIR, 0x0A0A0A, 0x444444, new Item.Properties()));
    /**
     * Each egg's first colour is the background and the second is the spots. Changing only these
     * ints recolours the egg without touching the entity.
     */
    public static final RegistryObject<net.minecraft.world.item.Item> VERITY_SPAWN_EGG = ITEMS.register("verity_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.VERITY, 0x3A003A, 0x990099, new Item.Properties()));
    public static final RegistryObject<net.minecraft.world.item.Item> PIGEON_SPAWN_EGG = ITEMS.register("pigeon_spawn_egg", () -> new ForgeSpawnEggItem(EntityInit.PIGEON, 0x555555, 0x222222, new Item.Properties()));

    // Creative Mode Tab
    public static final RegistryObject<net.minecraft.world.item.CreativeModeTab> HORROR_REALM_TAB = CREATIVE_MODE_TABS.register("horror_realm_tab",
            () -> net.minecraft.world.item.CreativeModeTab.builder()
                    .icon(() -> new net.minecraft.world.item.ItemStack(SHADOW_MARK_REAPER.get()))
                    .title(Component.translatable("itemGroup.horror_realm"))
                    .displayItems((pParameters, pOutput) -> {
                        // Ores
                        pOutput.accept(PLATINUM_ORE_ITEM.get());
                        // The builder above takes the icon as a supplier, so SHADOW_MARK_REAPER is
                        // read only when the icon is first needed, after items exist. The title is
                        // the translation key itemGroup.horror_realm, shown raw unless a lang file
                        // defines it. The displayItems callback runs when the tab's contents are
                        // built. Each accept adds one stack of count one, and the call order sets
                        // the order in the tab.
                        pOutput.accept(DEEPSLATE_PLATINUM_ORE_ITEM.get());
                        // Potions
                        pOutput.accept(SANITY_POTION.get());
                        // Potions are listed in the same order as their registration.
                        pOutput.accept(BLOOD_VIAL.get());
                        pOutput.accept(POTION_RED.get());
                        pOutput.accept(POTION_BLUE.get());
                        pOutput.accept(POTION_GREEN.get());
                        pOutput.accept(POTION_YELLOW.get());

                        // Custom Weapons
                        pOutput.accept(KRABER_SNIPER.get());
                        // The sniper is listed before the other weapons although it is registered
                        // last. Tab order comes from these calls, not from field order.
                        pOutput.accept(SHADOW_MARK_REAPER.get());
                        pOutput.accept(VOID_PRESSURE_HAMMER.get());
                        pOutput.accept(CELESTIAL_SOVEREIGNTY_AXE.get());
                        pOutput.accept(CHAMPIONS_CLEAVER_SWORD.get());
                        pOutput.accept(HELL_HOUND_DAGGER.get());
                        pOutput.accept(HEROIC_WILL_LONG_SWORD.get());
                        pOutput.accept(NOBLE_GOLD_BROAD_SWORD.get());
                        pOutput.accept(RAVENS_MESSENGER_LONG_SWORD.get());
                        pOutput.accept(SWIFT_STEEL_SPEAR.get());
                        // Each item field in this class is accepted exactly once. Vanilla throws
                        // IllegalStateException if the same item is accepted twice while the tab
                        // is built, so moving an entry means deleting its old call.
                        pOutput.accept(CAFE_ELEGANCE_SWORD.get());


                        // Materials + Platinum Tools & Armor
                        pOutput.accept(PLATINUM_INGOT.get());
                        // This heading merges two registration groups: the three materials come
                        // first, then the platinum sword and the four armor pieces.
                        pOutput.accept(PLATINUM_NUGGET.get());
                        pOutput.accept(RAW_PLATINUM.get());
                        // The sword precedes the armor, which runs helmet to boots, following
                        // their declaration order.
                        pOutput.accept(PLATINUM_SWORD.get());
                        pOutput.accept(PLATINUM_HELMET.get());
                        pOutput.accept(PLATINUM_CHESTPLATE.get());
                        pOutput.accept(PLATINUM_LEGGINGS.get());
                        pOutput.accept(PLATINUM_BOOTS.get());

                        // Accessories
                        pOutput.accept(DIAMOND_RING.get());
                        // Rings follow their field order.
                        pOutput.accept(EMERALD_RING.get());
                        pOutput.accept(FIRE_RING.get());
                        pOutput.accept(GOLDEN_RING.get());
                        pOutput.accept(WATER_RING.get());

                        // Artifacts
                        pOutput.accept(DRAGON_HEART.get());
                        // Artifacts follow their field order.
                        pOutput.accept(WARDEN_HEART.get());
                        pOutput.accept(SOUL_BOTTLE.get());
                        pOutput.accept(LIGHTNING_BOTTLE.get());
                        // The shards close the artifact section, matching where they are
                        // registered.
                        pOutput.accept(BONE_BLADE_SHARDS.get());

                        // Reforge Materials
                        pOutput.accept(REFORGE_BLUE_SMALL1.get());
                        // Each colour lists small1 to small3 and then big1 to big3, and the
                        // colours follow field order: blue, green, orange, purple, red, yellow. A
                        // new variant belongs at the matching position in both places.
                        pOutput.accept(REFORGE_BLUE_SMALL2.get());
                        pOutput.accept(REFORGE_BLUE_SMALL3.get());
                        pOutput.accept(REFORGE_BLUE_BIG1.get());
                        pOutput.accept(REFORGE_BLUE_BIG2.get());
                        pOutput.accept(REFORGE_BLUE_BIG3.get());

                        // Green follows blue.
                        pOutput.accept(REFORGE_GREEN_SMALL1.get());
                        pOutput.accept(REFORGE_GREEN_SMALL2.get());
                        pOutput.accept(REFORGE_GREEN_SMALL3.get());
                        pOutput.accept(REFORGE_GREEN_BIG1.get());
                        pOutput.accept(REFORGE_GREEN_BIG2.get());
                        pOutput.accept(REFORGE_GREEN_BIG3.get());

                        // Orange follows green.
                        pOutput.accept(REFORGE_ORANGE_SMALL1.get());
                        pOutput.accept(REFORGE_ORANGE_SMALL2.get());
                        pOutput.accept(REFORGE_ORANGE_SMALL3.get());
                        pOutput.accept(REFORGE_ORANGE_BIG1.get());
                        pOutput.accept(REFORGE_ORANGE_BIG2.get());
                        pOutput.accept(REFORGE_ORANGE_BIG3.get());

                        // Purple follows orange.
                        pOutput.accept(REFORGE_PURPLE_SMALL1.get());
                        pOutput.accept(REFORGE_PURPLE_SMALL2.get());
                        pOutput.accept(REFORGE_PURPLE_SMALL3.get());
                        pOutput.accept(REFORGE_PURPLE_BIG1.get());
                        pOutput.accept(REFORGE_PURPLE_BIG2.get());
                        pOutput.accept(REFORGE_PURPLE_BIG3.get());

                        // Red follows purple.
                        pOutput.accept(REFORGE_RED_SMALL1.get());
                        pOutput.accept(REFORGE_RED_SMALL2.get());
                        pOutput.accept(REFORGE_RED_SMALL3.get());
                        pOutput.accept(REFORGE_RED_BIG1.get());
                        pOutput.accept(REFORGE_RED_BIG2.get());
                        pOutput.accept(REFORGE_RED_BIG3.get());

                        // Yellow closes the reforge section.
                        pOutput.accept(REFORGE_YELLOW_SMALL1.get());
                        pOutput.accept(REFORGE_YELLOW_SMALL2.get());
                        pOutput.accept(REFORGE_YELLOW_SMALL3.get());
                        pOutput.accept(REFORGE_YELLOW_BIG1.get());
                        pOutput.accept(REFORGE_YELLOW_BIG2.get());
                        pOutput.accept(REFORGE_YELLOW_BIG3.get());

                        // Special Items Others
                        pOutput.accept(NM_PARTRIDGE_FEATHER.get());
                        // These appear as single stacks. Their stack caps of 64, 16, 1 and 1 only
                        // apply once players combine copies.
                        pOutput.accept(NM_PLUSHIE_PARTRIDGE.get());
                        pOutput.accept(NM_HAT_PARTRIDGE.get());
                        pOutput.accept(NM_HEAD_PARTRIDGE.get());

                        // Spawn Eggs
                        pOutput.accept(GOATMAN_SPAWN_EGG.get());
                        // Spawn eggs are listed in this tab by this callback. Nothing in this
                        // class also places them in a vanilla tab.
                        pOutput.accept(IRRITATOR_SPAWN_EGG.get());
                        pOutput.accept(NOIR_SPAWN_EGG.get());
                        pOutput.accept(VERITY_SPAWN_EGG.get());
                        // The pigeon egg is the last entry, so it sits at the end of the tab.
                        pOutput.accept(PIGEON_SPAWN_EGG.get());
                    })
                    .build());
}
