/*
 * Makes a potion that can be placed as a block or drunk. Right-clicking a block tries to place it
 * first. If that doesn't happen, use starts a 32-tick drinking action, and finishUsingItem then
 * applies the effects chosen by the potion type. The item stacks to 16.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class PlaceablePotionItem extends BlockItem {
    /**
     * Chooses the effect branch in finishUsingItem. It is set once, in the constructor.
     */
    private final PotionType potionType;

    public enum PotionType { SANITY, BLOOD, RED, BLUE, GREEN, YELLOW }

    public PlaceablePotionItem(Block block, PotionType type) {
        // maxStackSize 16
        super(block, new Item.Properties().stacksTo(16));
        this.potionType = type;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        InteractionResult placeResult = super.useOn(context);
        // Only a successful placement is returned. Returning PASS otherwise lets the game fall
        // through to use(), so a failed placement turns into drinking.
        if (placeResult.consumesAction()) return placeResult;
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // This starts the use at once, whatever the player's hunger or health.
        return ItemUtils.startUsingInstantly(level, player, hand);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Non-player entities still get the effects below. They are given no stat and keep the
        // full stack.
        Player player = entity instanceof Player ? (Player) entity : null;
        if (player instanceof ServerPlayer serverPlayer) {
            // The advancement trigger fires only for server players, before any effect is applied.
            CriteriaTriggers.CONSUME_ITEM.trigger(serverPlayer, stack);
        }

        if (!level.isClientSide) {
            switch (potionType) {
                case SANITY -> {
                    entity.removeEffect(MobEffects.DARKNESS);
                    entity.removeEffect(MobEffects.BLINDNESS);
                    entity.removeEffect(MobEffects.CONFUSION);
                    // 1200 ticks is 60 seconds, and Regeneration amplifier 1 is level II. Sanity
                    // first clears Darkness, Blindness and Nausea.
                    entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 1200, 0));
                    entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 300, 1));
                }
                case BLOOD -> {
                    entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600, 1));
                    entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 600, 1));
                }
                case RED -> {
                    // heal(8f) restores 8 health, which is four hearts, at once. Regeneration II
                    // then runs for 20 seconds.
                    entity.heal(8f);
                    entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400, 1));
                }
                case BLUE -> {
                    entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 600, 1));
                    entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 600, 1));
                }
                case GREEN -> {
                    entity.addEffect(new MobEffectInstance(MobEffects.JUMP, 600, 1));
                    entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 600, 0));
                }
                case YELLOW -> {
                    entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 600, 0));
                    // Health Boost II raises maximum health by 8 for 60 seconds. heal runs
                    // afterwards, so its 4 points can fill part of the raised maximum.
                    entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 1200, 1));
                    entity.heal(4f);
                }
            }
        }

        if (player != null) {
            player.awardStat(Stats.ITEM_USED.get(this));
            // Creative players keep the potion. No empty bottle is given back, and the same stack
            // is returned.
            if (!player.getAbilities().instabuild) stack.shrink(1);
        }
        return stack;
    }

    /**
     * The drink takes 32 ticks, 1.6 seconds, with the drinking animation.
     */
    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 32; }
    @Override public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.DRINK; }
    /**
     * Both the drinking and eating sounds are set to the drink sound, so either one plays the same
     * audio.
     */
    @Override public SoundEvent getDrinkingSound() { return SoundEvents.GENERIC_DRINK; }
    @Override public SoundEvent getEatingSound() { return SoundEvents.GENERIC_DRINK; }
}
