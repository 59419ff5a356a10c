/*
 * Makes a single ring item that, while carried by a player, keeps re-applying a set of short
 * status effects chosen by its ring type. It also builds the tooltip from the same type. The
 * effects come from the inventory tick alone, on the server side.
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

public class AccessoryRingItem extends Item {

    /**
     * Picks which effects inventoryTick applies and which tooltip line appears. A new constant
     * needs a branch in both switches, or it gets no effects and no description.
     */
    public enum RingType {
        FIRE, GOLDEN, DIAMOND, EMERALD, WATER
    }

    private final RingType type;

    public AccessoryRingItem(RingType type) {
        // Rings don't stack, and each one has 500 durability.
        super(new Item.Properties().stacksTo(1).durability(500));
        this.type = type;
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Server only. Every tick the stack is held it re-adds a 40-tick (2 s) effect, so the
        // effect never lapses while carried and ends within 2 s of losing the ring. Regeneration
        // heals only when its remaining time is a multiple of 50, so it is re-added for 50 ticks
        // only once it has run out. Amplifier 1 is level II. The flags hide particles but keep the
        // HUD icon.
        if (!level.isClientSide && entity instanceof Player player) {
            // slotId and isSelected are never read, so the ring works from any inventory slot it
            // ticks in, not only the hotbar or the hand.
            switch (this.type) {
                case FIRE -> {
                    player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 40, 0, false, false, true));
                }
                case GOLDEN -> {
                    // Golden gives Haste II and Luck II.
                    player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 40, 1, false, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.LUCK, 40, 1, false, false, true));
                }
                case DIAMOND -> {
                    player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 1, false, false, true));
                }
                case EMERALD -> {
                    if (!player.hasEffect(MobEffects.REGENERATION)) {
                        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 50, 0, false, false, true));
                    }
                    // Unlike Regeneration, Speed is refreshed to 40 ticks on every tick.
                    player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 40, 0, false, false, true));
                }
                // --- SU YÜZÜĞÜ PASİFLERİ ---
                case WATER -> {
                    player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 40, 0, false, false, true));

                    // Dolphin's Grace and Conduit Power are only refreshed while the player is in
                    // water. After leaving water they wear off within 40 ticks, while Water
                    // Breathing stays.
                    if (player.isInWater()) {
                        player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 40, 0, false, false, true));
                        player.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 40, 0, false, false, true));
                    }
                }
            }
        }
    }

    /**
     * The first line is a translatable key. The type line is a fixed literal string, so it shows
     * the same text whatever language the client uses.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.horror_realm.artifact_equipped").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        switch (this.type) {
            case FIRE -> tooltip.add(Component.literal("🔥 Pasif: Ateşe Dayanıklılık & Alevli Vuruş (+4 Hasar)").withStyle(ChatFormatting.RED));
            case GOLDEN -> tooltip.add(Component.literal("✨ Pasif: Acele II & Şans II & Altın Şans").withStyle(ChatFormatting.YELLOW));
            case DIAMOND -> tooltip.add(Component.literal("💎 Pasif: Direnç II & Fiziksel Vuruş Gücü (+4 Hasar)").withStyle(ChatFormatting.AQUA));
            case EMERALD -> tooltip.add(Component.literal("💚 Pasif: Yenilenme I & Hız I").withStyle(ChatFormatting.GREEN));
            case WATER -> tooltip.add(Component.literal("🌊 Pasif: Suda Nefes Alma & Yunus Lütfu & İletken Gücü").withStyle(ChatFormatting.BLUE));
        }
    }
}
