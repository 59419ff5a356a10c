/*
 * Registers the client-only renderers. The class listens on the mod event bus on the physical
 * client only, and registerRenderers binds each of the five entity types from EntityInit to a
 * nested GeckoLib renderer. Each renderer passes its entity the matching model from ModGeoModels,
 * which supplies the geometry, texture and animation paths, and it sets the size of the ground
 * shadow.
 */
package com.telromex.horrorrealm.client;

import com.telromex.horrorrealm.HorrorRealmMod;
import com.telromex.horrorrealm.client.model.ModGeoModels;
import com.telromex.horrorrealm.entity.CursedPigeonEntity;
import com.telromex.horrorrealm.entity.GoatmanEntity;
import com.telromex.horrorrealm.entity.NoirEntity;
import com.telromex.horrorrealm.entity.TheIrritatorEntity;
import com.telromex.horrorrealm.entity.VerityEntity;
import com.telromex.horrorrealm.init.EntityInit;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * value = Dist.CLIENT stops this class from loading on a dedicated server, which has no rendering
 * classes.
 */
@Mod.EventBusSubscriber(modid = HorrorRealmMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityInit.GOATMAN.get(), GoatmanRenderer::new);
        event.registerEntityRenderer(EntityInit.THE_IRRITATOR.get(), IrritatorRenderer::new);
        event.registerEntityRenderer(EntityInit.NOIR.get(), NoirRenderer::new);
        event.registerEntityRenderer(EntityInit.VERITY.get(), VerityRenderer::new);
        event.registerEntityRenderer(EntityInit.PIGEON.get(), PigeonRenderer::new);
    }

    public static class GoatmanRenderer extends GeoEntityRenderer<GoatmanEntity> {
        public GoatmanRenderer(EntityRendererProvider.Context renderManager) {
            super(renderManager, new ModGeoModels.GoatmanModel());
            // shadowRadius is the radius in blocks of the shadow under the entity. Goatman and The
            // Irritator use 0.7, Noir and Verity use 0.5, and the pigeon uses 0.3.
            this.shadowRadius = 0.7f;
        }
    }

    public static class IrritatorRenderer extends GeoEntityRenderer<TheIrritatorEntity> {
        public IrritatorRenderer(EntityRendererProvider.Context renderManager) {
            super(renderManager, new ModGeoModels.IrritatorModel());
            this.shadowRadius = 0.7f;
        }
    }

    public static class NoirRenderer extends GeoEntityRenderer<NoirEntity> {
        public NoirRenderer(EntityRendererProvider.Context renderManager) {
            super(renderManager, new ModGeoModels.NoirModel());
            this.shadowRadius = 0.5f;
        }
    }

    public static class VerityRenderer extends GeoEntityRenderer<VerityEntity> {
        public VerityRenderer(EntityRendererProvider.Context renderManager) {
            super(renderManager, new ModGeoModels.VerityModel());
            this.shadowRadius = 0.5f;
        }
    }

    /**
     * The pigeon gets a renderer like the four monsters, even though the jumpscare code ignores
     * it.
     */
    public static class PigeonRenderer extends GeoEntityRenderer<CursedPigeonEntity> {
        public PigeonRenderer(EntityRendererProvider.Context renderManager) {
            super(renderManager, new ModGeoModels.PigeonModel());
            this.shadowRadius = 0.3f;
        }
    }
}
