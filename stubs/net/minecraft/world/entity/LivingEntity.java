// Stand-in for the game's LivingEntity: attributes, health, damage, effects and item use.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) {
            throw new IllegalStateException("No attributes registered for entity type " + type);
        }
        this.attributes = type.attributes;
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }

    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(getMaxHealth(), health)); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    /**
     * Posts no LivingHealEvent here, unlike the game.
     */
    public void heal(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    @Override public boolean isAlive() { return health > 0.0F; }

    /** Server only: posts LivingDamageEvent, then takes the health and plays the hurt or death sound. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || !isAlive()) {
            return false;
        }
        // Only LivingDamageEvent is posted, with the raw amount and no invulnerability time or
        // armour; the game posts attack and hurt events first, and a cancelled damage event still
        // takes health here.
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = tickCount;
        }
        setHealth(health - event.getAmount());
        playSound(isAlive() ? getHurtSound(source) : getDeathSound(), 1.0F, 1.0F);
        return true;
    }

    protected SoundEvent getHurtSound(DamageSource damageSource) { return SoundEvents.GENERIC_HURT; }
    protected SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    /**
     * True for any entity in the same level, since nothing here traces blocks; the game casts a
     * ray.
     */
    public boolean hasLineOfSight(Entity entity) { return entity.level() == level(); }

    /** A weaker effect never replaces a stronger one of the same kind. */
    public boolean addEffect(MobEffectInstance instance) {
        // Posts no effect events here, and an equal-strength effect replaces the old one even when
        // shorter; the game keeps the longer duration.
        MobEffectInstance old = activeEffects.get(instance.getEffect());
        if (old != null && old.getAmplifier() > instance.getAmplifier()) {
            return false;
        }
        activeEffects.put(instance.getEffect(), instance);
        return true;
    }

    public boolean removeEffect(MobEffect effect) { return activeEffects.remove(effect) != null; }
    public boolean hasEffect(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && !isUsingItem()) {
            useItem = stack;
            usedHand = hand;
            // Posts no item-use start event here; Forge's can cancel the use or change this
            // duration.
            useItemRemaining = stack.getUseDuration(this);
        }
    }

    /** Posts LivingTickEvent, then acts on and counts down effects and item use, and runs the AI. */
    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        super.tick();
        if (!level().isClientSide) {
            // Regeneration heals on ticks where its remaining time is a multiple of 50 >> amplifier.
            MobEffectInstance regeneration = activeEffects.get(MobEffects.REGENERATION);
            if (regeneration != null && regeneration.getDuration() % Math.max(1, 50 >> regeneration.getAmplifier()) == 0) {
                heal(1.0F);
            }
            activeEffects.values().removeIf(effect -> !effect.tick());
        }
        if (isUsingItem() && --useItemRemaining <= 0) {
            ItemStack result = useItem.finishUsingItem(level(), this);
            useItem = ItemStack.EMPTY;
            setItemInHand(usedHand, result);
        }
        aiStep();
    }

    protected void aiStep() { }
}
