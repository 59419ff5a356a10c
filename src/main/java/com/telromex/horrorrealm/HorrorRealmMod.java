/*
 * Builds the mod at load time: the constructor takes the mod event bus, attaches the sound, block,
 * armor material, item, creative tab and entity registries to it, and adds two listeners.
 * registerAttributes gives attribute sets to the five entity types that the client renderers also
 * draw. commonSetup only writes a log line. MODID is the namespace that every resource path in the
 * client code is built from.
 */
package com.telromex.horrorrealm;

import com.telromex.horrorrealm.entity.CursedPigeonEntity;
import com.telromex.horrorrealm.entity.GoatmanEntity;
import com.telromex.horrorrealm.entity.NoirEntity;
import com.telromex.horrorrealm.entity.TheIrritatorEntity;
import com.telromex.horrorrealm.entity.VerityEntity;
import com.telromex.horrorrealm.init.BlockInit;
import com.telromex.horrorrealm.init.EntityInit;
import com.telromex.horrorrealm.init.ItemInit;
import com.telromex.horrorrealm.init.ModArmorMaterials;
import com.telromex.horrorrealm.init.SoundInit;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(HorrorRealmMod.MODID)
public class HorrorRealmMod {

    public static final String MODID = "horror_realm";
    public static final Logger LOGGER = LogManager.getLogger();

    public HorrorRealmMod() {
        // Mod Event Bus giriş noktası
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The constructor runs once, when the loader builds the mod instance, before any registry
        // or setup event fires.
        LOGGER.info("Horror Realm Mod Initializing for Forge...");

        // 1. SES, BLOK ve ZIRH sınıflarını kaydet
        SoundInit.SOUNDS.register(modEventBus);
        BlockInit.BLOCKS.register(modEventBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus); // Zırhları kaydet

        // 2. ITEM ve SEKME sınıflarını kaydet
        ItemInit.ITEMS.register(modEventBus);
        ItemInit.CREATIVE_MODE_TABS.register(modEventBus); // Sekmeleri kaydet

        // 3. ENTITY (Varlık) sınıflarını kaydet
        EntityInit.ENTITIES.register(modEventBus);

        // 4. Genel Kurulum Dinleyicisini Kaydet
        modEventBus.addListener(this::commonSetup);
        // Both listeners are added to the mod bus, not the game bus, because
        // EntityAttributeCreationEvent and FMLCommonSetupEvent are mod lifecycle events.
        modEventBus.addListener(this::registerAttributes);
    }

    // Without its attributes the game cannot create an entity of that type.
    private void registerAttributes(final EntityAttributeCreationEvent event) {
        // Each put pairs a type from EntityInit with the attribute builder of its own entity
        // class, so a wrong pairing gives one mob another's stats.
        event.put(EntityInit.GOATMAN.get(), GoatmanEntity.createAttributes().build());
        event.put(EntityInit.THE_IRRITATOR.get(), TheIrritatorEntity.createAttributes().build());
        event.put(EntityInit.NOIR.get(), NoirEntity.createAttributes().build());
        event.put(EntityInit.VERITY.get(), VerityEntity.createAttributes().build());
        event.put(EntityInit.PIGEON.get(), CursedPigeonEntity.createAttributes().build());
    }

    /**
     * Runs once in the common setup phase after registration; it only logs, so shared setup work
     * belongs here.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Horror Realm Common Setup Complete.");
    }
}
