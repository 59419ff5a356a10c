/*
 * Registers five mob types under the "horror_realm" namespace, each built lazily from its entity
 * constructor. Each builder sets the spawn category, the hitbox size and an id string. That string
 * is the same "horror_realm:<name>" as the registry name.
 */
package com.telromex.horrorrealm.init;

import com.telromex.horrorrealm.entity.CursedPigeonEntity;
import com.telromex.horrorrealm.entity.GoatmanEntity;
import com.telromex.horrorrealm.entity.NoirEntity;
import com.telromex.horrorrealm.entity.TheIrritatorEntity;
import com.telromex.horrorrealm.entity.VerityEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "horror_realm");

    /**
     * sized takes width then height in blocks. The Goatman's 1.2 by 3.2 box is the largest here,
     * so it needs a gap at least four blocks tall to fit. The MONSTER category puts it under the
     * hostile spawn cap and rules.
     */
    public static final RegistryObject<EntityType<GoatmanEntity>> GOATMAN = ENTITIES.register("goatman",
            () -> EntityType.Builder.of(GoatmanEntity::new, MobCategory.MONSTER)
                    .sized(1.2f, 3.2f).build(ResourceLocation.fromNamespaceAndPath("horror_realm", "goatman").toString()));

    public static final RegistryObject<EntityType<TheIrritatorEntity>> THE_IRRITATOR = ENTITIES.register("the_irritator",
            () -> EntityType.Builder.of(TheIrritatorEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 2.6f).build(ResourceLocation.fromNamespaceAndPath("horror_realm", "the_irritator").toString()));

    public static final RegistryObject<EntityType<NoirEntity>> NOIR = ENTITIES.register("noir",
            () -> EntityType.Builder.of(NoirEntity::new, MobCategory.MONSTER)
                    .sized(0.9f, 2.2f).build(ResourceLocation.fromNamespaceAndPath("horror_realm", "noir").toString()));

    public static final RegistryObject<EntityType<VerityEntity>> VERITY = ENTITIES.register("verity",
            () -> EntityType.Builder.of(VerityEntity::new, MobCategory.MONSTER)
                    .sized(0.9f, 2.0f).build(ResourceLocation.fromNamespaceAndPath("horror_realm", "verity").toString()));

    /**
     * This is the only CREATURE entry, so it counts against the passive spawn cap rather than the
     * hostile one. The CursedPigeonEntity type is registered under the plain id "pigeon".
     */
    public static final RegistryObject<EntityType<CursedPigeonEntity>> PIGEON = ENTITIES.register("pigeon",
            () -> EntityType.Builder.of(CursedPigeonEntity::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.5f).build(ResourceLocation.fromNamespaceAndPath("horror_realm", "pigeon").toString()));

}
