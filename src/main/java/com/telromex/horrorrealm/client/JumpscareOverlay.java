/*
 * Shows a full-screen monster image with a burst of sounds on the client. Two paths call trigger:
 * onClientTick checks the single nearest living entity within 8 blocks on every fifth tick, and
 * onClientDamage reacts to a hit from a monster. trigger applies a 20 second cooldown, picks the
 * texture and sets jumpscareTicks. onClientTick counts that value down once per tick, and
 * onRenderOverlay draws the texture while it is above zero. All state is static and shared by
 * these handlers.
 */
package com.telromex.horrorrealm.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.telromex.horrorrealm.HorrorRealmMod;
import com.telromex.horrorrealm.entity.GoatmanEntity;
import com.telromex.horrorrealm.entity.NoirEntity;
import com.telromex.horrorrealm.entity.TheIrritatorEntity;
import com.telromex.horrorrealm.entity.VerityEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HorrorRealmMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class JumpscareOverlay {

    /**
     * Client ticks left to show the image. 25 ticks is about 1.25 seconds at 20 ticks per second,
     * and 0 means nothing is drawn.
     */
    public static int jumpscareTicks = 0;
    /**
     * Null until the first trigger. After that it keeps the last texture, which is only visible
     * while jumpscareTicks is positive.
     */
    private static ResourceLocation currentTexture = null;
    /**
     * Wall-clock time in milliseconds of the last accepted trigger. Starting at 0 lets the very
     * first trigger pass.
     */
    private static long lastClientJumpscare = 0;

    private static final ResourceLocation GOATMAN_TEX = ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/gui/jumpscare/goatman_jumpscare.png");
    private static final ResourceLocation IRRITATOR_TEX = ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/gui/jumpscare/the_irritator_jumpscare.png");
    private static final ResourceLocation NOIR_TEX = ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/gui/jumpscare/noir_jumpscare.png");
    private static final ResourceLocation VERITY_TEX = ResourceLocation.fromNamespaceAndPath(HorrorRealmMod.MODID, "textures/gui/jumpscare/verity_jumpscare.png");

    /**
     * A call inside the 20000 ms window is ignored completely and does not restart the timer. For
     * example, after a trigger at t=0, one at t=5000 does nothing and one at t=20001 fires.
     * Unknown names fall back to the goatman texture.
     */
    public static void trigger(String monsterType) {
        long now = System.currentTimeMillis();
        if (now - lastClientJumpscare > 20000) {
            lastClientJumpscare = now;
            jumpscareTicks = 25;

            switch (monsterType) {
                case "goatman":
                    currentTexture = GOATMAN_TEX;
                    break;
                case "the_irritator":
                    currentTexture = IRRITATOR_TEX;
                    break;
                case "noir":
                    currentTexture = NOIR_TEX;
                    break;
                case "verity":
                    currentTexture = VERITY_TEX;
                    break;
                default:
                    currentTexture = GOATMAN_TEX;
                    break;
            }

            var mc = Minecraft.getInstance();
            if (mc.getSoundManager() != null) {
                // Six sounds start at once as one layered burst. forUI takes the pitch first and
                // the volume second.
                mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ELDER_GUARDIAN_CURSE, 0.7f, 8f));
                mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.WARDEN_ROAR, 1.3f, 6f));
                mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.GHAST_SCREAM, 0.6f, 7f));
                mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ENDERMAN_SCREAM, 0.8f, 8f));
                mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.LIGHTNING_BOLT_THUNDER, 0.9f, 5f));
                mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.PHANTOM_BITE, 0.5f, 6f));
            }
        }
    }

    // Her 5 tickte oyuncuya en yakın canavarı kontrol et
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the countdown and the proximity scan run once per
        // client tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            if (jumpscareTicks > 0) {
                jumpscareTicks--;
            }

            Minecraft mc = Minecraft.getInstance();
            Player player = mc.player;

            // tickCount % 5 limits the scan to every fifth tick, four times a second. Creative and
            // spectator players are never checked.
            if (player != null && player.level() != null && player.tickCount % 5 == 0) {
                if (!player.isCreative() && !player.isSpectator()) {

                    // Only the single closest living entity counts. If a pigeon or any other mob
                    // stands nearer than a monster, that scan triggers nothing. range(8.0) and
                    // inflate(8.0) both limit the search to 8 blocks.
                    LivingEntity nearest = player.level().getNearestEntity(LivingEntity.class,
                            TargetingConditions.forNonCombat().range(8.0), // 8 BLOK menzil
                            player, player.getX(), player.getY(), player.getZ(), player.getBoundingBox().inflate(8.0));

                    if (nearest != null) {
                        if (nearest instanceof GoatmanEntity) {
                            trigger("goatman");
                        } else if (nearest instanceof TheIrritatorEntity) {
                            trigger("the_irritator");
                        } else if (nearest instanceof NoirEntity) {
                            trigger("noir");
                        } else if (nearest instanceof VerityEntity) {
                            trigger("verity");
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onClientDamage(LivingDamageEvent event) {
        Minecraft mc = Minecraft.getInstance();
        // A hit on the local player from one of the four monsters triggers directly, skipping the
        // distance check but not the cooldown. The event comes from the integrated server with its
        // own player object, so the local player is matched by UUID.
        if (mc.player != null && event.getEntity().getUUID().equals(mc.player.getUUID())) {
            // Only damage with a living entity behind its source is considered, and only the four
            // monster classes trigger. Other attackers fall through with no effect.
            if (event.getSource().getEntity() instanceof LivingEntity attacker) {
                if (attacker instanceof GoatmanEntity) trigger("goatman");
                else if (attacker instanceof TheIrritatorEntity) trigger("the_irritator");
                else if (attacker instanceof NoirEntity) trigger("noir");
                else if (attacker instanceof VerityEntity) trigger("verity");
            }
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(CustomizeGuiOverlayEvent.Chat event) {
        // currentTexture is checked as well because jumpscareTicks is public and can be raised
        // without a texture being set.
        if (jumpscareTicks > 0 && currentTexture != null) {
            Minecraft mc = Minecraft.getInstance();
            int width = mc.getWindow().getGuiScaledWidth();
            int height = mc.getWindow().getGuiScaledHeight();
            GuiGraphics guiGraphics = event.getGuiGraphics();

            // Blending is turned on so transparent pixels in the image show the game underneath.
            // It is turned off again afterwards so later GUI drawing is unaffected.
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            // The texture size is given as the scaled screen size with UV 0,0, so the whole image
            // is stretched over the full GUI area whatever its pixel dimensions.
            guiGraphics.blit(currentTexture, 0, 0, 0.0f, 0.0f, width, height, width, height);
            RenderSystem.disableBlend();
        }
    }
}
