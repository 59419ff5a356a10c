/*
 * Loads the mod through the stub ModLoader, via TestHost, as a client or a dedicated server, and
 * checks what the load leaves behind: counts in six registries, the event subscriber classes for
 * each side, the creative tab's contents and order, one renderer per creature with its shadow and
 * idle animation, and the JEI plugin id. Every test loads anew. The stub Registry throws on a
 * duplicate id, so these fixed counts hold only if each load starts from empty registries.
 */
package com.telromex.horrorrealm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telromex.horrorrealm.client.ClientModEvents;
import com.telromex.horrorrealm.client.JumpscareOverlay;
import com.telromex.horrorrealm.event.ModJumpscareEvents;
import com.telromex.horrorrealm.init.EntityInit;
import com.telromex.horrorrealm.init.ItemInit;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** J1, J9, J17, J18: the mod as the loader joins it. */
class LoaderTest {

    @Test
    void clientLoadFillsEveryRegisterAndSubscribesClientClasses() {
        ModLoader loader = TestHost.load(Dist.CLIENT);
        assertEquals("horror_realm", loader.modId);
        assertInstanceOf(HorrorRealmMod.class, loader.mod);
        // Comparing two lists checks all six counts in one failure message, in this order: sounds,
        // blocks, armor materials, items, entity types, creative tabs.
        assertEquals(List.of(9, 8, 1, 82, 5, 1), List.of(ForgeRegistries.SOUND_EVENTS.values().size(),
                ForgeRegistries.BLOCKS.values().size(), Registries.ARMOR_MATERIAL.values().size(),
                ForgeRegistries.ITEMS.values().size(), ForgeRegistries.ENTITY_TYPES.values().size(),
                Registries.CREATIVE_MODE_TAB.values().size()));
        // containsAll ignores order and any extra subscribers; only these three classes must be
        // among them.
        assertTrue(loader.subscribers.containsAll(List.of(ClientModEvents.class, JumpscareOverlay.class, ModJumpscareEvents.class)));
    }

    @Test
    void serverLoadRegistersNoClientClass() {
        ModLoader loader = TestHost.load(Dist.DEDICATED_SERVER);
        // Exact list equality: on a server the jumpscare events class is the only subscriber, and
        // neither client class is present.
        assertEquals(List.of(ModJumpscareEvents.class), loader.subscribers);
        assertTrue(loader.renderers.isEmpty());
        // Items register on both sides, so the server count matches the client's 82.
        assertEquals(82, ForgeRegistries.ITEMS.values().size());
    }

    @Test
    void creativeTabListsAllItemsInDeclaredOrder() {
        TestHost.load(Dist.CLIENT);
        CreativeModeTab tab = ItemInit.HORROR_REALM_TAB.get();
        assertEquals("Horror Realm", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().is(ItemInit.SHADOW_MARK_REAPER.get()));
        List<ItemStack> items = tab.getDisplayItems();
        // Same size as the item registry, and the next line requires every stack to hold a
        // registered item.
        assertEquals(82, items.size());
        assertTrue(items.stream().allMatch(stack -> ForgeRegistries.ITEMS.values().contains(stack.getItem())));
        // Spot checks of declared order: the first stack, indexes 8 and 9, and the last of the 82
        // stacks at index 81.
        assertTrue(items.get(0).is(ItemInit.PLATINUM_ORE_ITEM.get()));
        assertTrue(items.get(8).is(ItemInit.KRABER_SNIPER.get()));
        assertTrue(items.get(9).is(ItemInit.SHADOW_MARK_REAPER.get()));
        assertTrue(items.get(81).is(ItemInit.PIGEON_SPAWN_EGG.get()));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void clientRenderersLoadTheirModelFilesAndAnimate() {
        ModLoader loader = TestHost.load(Dist.CLIENT);
        // Expected shadow radius per creature; these five keys match the five entity types counted
        // in the first test.
        Map<EntityType<?>, Float> shadows = Map.of(EntityInit.GOATMAN.get(), 0.7f, EntityInit.THE_IRRITATOR.get(), 0.7f,
                EntityInit.NOIR.get(), 0.5f, EntityInit.VERITY.get(), 0.5f, EntityInit.PIGEON.get(), 0.3f);
        assertEquals(shadows.keySet(), loader.renderers.keySet());
        ServerLevel level = new ServerLevel();
        shadows.forEach((type, shadow) -> {
            // Each provider is called with a fresh context; the raw casts are why unchecked and
            // rawtypes warnings are suppressed.
            GeoEntityRenderer renderer = (GeoEntityRenderer) ((EntityRendererProvider) loader.renderers.get(type))
                    .create(new EntityRendererProvider.Context());
            assertEquals(shadow, renderer.getShadowRadius());
            Entity entity = TestHost.spawn(type, level, 0, 0, 0);
            // One frame on a just-spawned, unmoved entity must leave its first animation
            // controller on an animation whose name ends in idle.
            renderer.render(entity);
            assertTrue(((GeoEntity) entity).getAnimatableInstanceCache().getControllers().get(0).getCurrentAnimation().endsWith("idle"));
        });
    }

    @Test
    void jeiFindsThePluginByItsAnnotation() {
        // Exactly one plugin may be found, and its uid must be horror_realm:jei_plugin.
        assertEquals(List.of(ResourceLocation.fromNamespaceAndPath("horror_realm", "jei_plugin")), TestHost.load(Dist.CLIENT).jeiPlugins);
    }
}
