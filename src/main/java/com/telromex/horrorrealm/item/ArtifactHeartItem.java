/*
 * Makes single, non-stacking artifact items that grant passive status effects while in a player's
 * inventory. The effects are chosen by the heart type and applied on the server every tick. As
 * with the rings, most effects are re-added at 40 ticks each tick, so they last only while the
 * item is carried. The tooltip lists each type's passive as a fixed literal line under a
 * translated header.
 */
package com.telromex.horrorrealm.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ArtifactHeartItem extends Item {

    public enum HeartType {
        DRAGON, WARDEN, LIGHTNING, SOUL
    }

    private final HeartType type;

    public ArtifactHeartItem(HeartType type) {
        // Unlike the rings, hearts have no durability.
        super(new Item.Properties().stacksTo(1));
        this.type = type;
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Only the server applies effects, and it does so for any slot, because neither slotId nor
        // isSelected is checked.
        if (!level.isClientSide && entity instanceof Player player) {
            switch (this.type) {
                case DRAGON -> {
                    // Amplifier 1 gives Strength II and Absorption II.
                    player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 40, 1, false, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 40, 1, false, false, true));
                    // Regeneration is re-added only once it has run out, as on the emerald ring.
                    if (!player.hasEffect(MobEffects.REGENERATION)) {
                        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 50, 0, false, false, true));
                    }
                }
                case WARDEN -> {
                    // Darkness and Blindness are removed every tick before the buffs are added, so
                    // any copy applied by a mob or potion lasts at most one tick while the heart
                    // is carried.
                    player.removeEffect(MobEffects.DARKNESS);
                    player.removeEffect(MobEffects.BLINDNESS);
                    // Amplifier 2 gives Strength III, one level above the Dragon heart's.
                    player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 40, 2, false, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 1, false, false, true));
                }
                case LIGHTNING -> {
                    player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 1, false, false, true));
                }
                case SOUL -> {
                    // Night Vision uses 240 ticks, not 40, because the game makes it flicker once
                    // fewer than 200 ticks remain. Since it is refreshed every tick it stays at
                    // about 240, above that limit, and never flickers.
                    player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 240, 0, false, false, true));
                }
            }
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.horror_realm.artifact_equipped").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        // The type lines are fixed literals, not translation keys. Each heart type needs its own
        // branch here.
        switch (this.type) {
            case DRAGON -> tooltip.add(Component.literal("🐉 Pasif: Güç II & Ekstra Kalpler & Can Çalma (+6 Hasar)").withStyle(ChatFormatting.LIGHT_PURPLE));
            case WARDEN -> tooltip.add(Component.literal("👁️ Pasif: Karanlık Bağışıklığı & Güç III & Sonik Patlama (+8 Hasar)").withStyle(ChatFormatting.DARK_AQUA));
            case LIGHTNING -> tooltip.add(Component.literal("⚡ Pasif: Hız II & Düşmanlara Yıldırım Çarpması (+6 Hasar)").withStyle(ChatFormatting.YELLOW));
            case SOUL -> tooltip.add(Component.literal("👻 Pasif: Gece Görüşü & Ölümden Koruma (Ruh Totemi)").withStyle(ChatFormatting.AQUA));
        }
    }
}
