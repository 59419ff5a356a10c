/*
 * Tells GeckoLib where the assets for the five mod entities are. Each nested GeoModel returns a
 * geometry file under geo/, a texture under textures/entity/ and an animation file under
 * animations/, all in the mod's namespace. The renderers in ClientModEvents create one of these
 * per entity type, and GeckoLib calls the three getters when it loads and draws that entity. No
 * getter uses its entity argument, so every instance of a type shares the same geometry, skin and
 * animations.
 */
package com.telromex.horrorrealm.client.model;

import com.telromex.horrorrealm.HorrorRealmMod;
import com.telromex.horrorrealm.entity.CursedPigeonEntity;
import com.telromex.horrorrealm.entity.GoatmanEntity;
import com.telromex.horrorrealm.entity.NoirEntity;
import com.telromex.horrorrealm.entity.TheIrritatorEntity;
import com.telromex.horrorrealm.entity.VerityEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModGeoModels {

    /**
     * The three Goatman files share the stem goatman. Renaming an asset file means changing its
     * string here as well.
     */
    public static class GoatmanModel extends GeoModel<GoatmanEntity> {
        @Override
        public ResourceLocation getModelResource(GoatmanEntity object) {
            // Paths are relative to the namespace's assets folder, so this one points at
            // assets/horror_realm/geo/goatman.geo.json.
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "geo/goatman.geo.json");
        }

        @Override
        public ResourceLocation getTextureResource(GoatmanEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/entity/goatman.png");
        }

        @Override
        public ResourceLocation getAnimationResource(GoatmanEntity animatable) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "animations/goatman.animation.json");
        }
    }

    /**
     * These files use the stem irritator, while the jumpscare image uses the_irritator, so
     * renaming one set of files does not rename the other.
     */
    public static class IrritatorModel extends GeoModel<TheIrritatorEntity> {
        @Override
        public ResourceLocation getModelResource(TheIrritatorEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "geo/irritator.geo.json");
        }

        @Override
        public ResourceLocation getTextureResource(TheIrritatorEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/entity/irritator.png");
        }

        @Override
        public ResourceLocation getAnimationResource(TheIrritatorEntity animatable) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "animations/irritator.animation.json");
        }
    }

    /**
     * Noir follows the same three-file pattern with the stem noir.
     */
    public static class NoirModel extends GeoModel<NoirEntity> {
        @Override
        public ResourceLocation getModelResource(NoirEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "geo/noir.geo.json");
        }

        @Override
        public ResourceLocation getTextureResource(NoirEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/entity/noir.png");
        }

        @Override
        public ResourceLocation getAnimationResource(NoirEntity animatable) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "animations/noir.animation.json");
        }
    }

    /**
     * Verity follows the same three-file pattern with the stem verity.
     */
    public static class VerityModel extends GeoModel<VerityEntity> {
        @Override
        public ResourceLocation getModelResource(VerityEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "geo/verity.geo.json");
        }

        @Override
        public ResourceLocation getTextureResource(VerityEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/entity/verity.png");
        }

        @Override
        public ResourceLocation getAnimationResource(VerityEntity animatable) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "animations/verity.animation.json");
        }
    }

    /**
     * The pigeon has a model and a renderer but no jumpscare image, and its files use the stem
     * pigeon.
     */
    public static class PigeonModel extends GeoModel<CursedPigeonEntity> {
        @Override
        public ResourceLocation getModelResource(CursedPigeonEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "geo/pigeon.geo.json");
        }

        @Override
        public ResourceLocation getTextureResource(CursedPigeonEntity object) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/entity/pigeon.png");
        }

        @Override
        public ResourceLocation getAnimationResource(CursedPigeonEntity animatable) {
            return ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "animations/pigeon.animation.json");
        }
    }
}
