// Stand-in for the game's Player: game mode, abilities, inventory, melee attack and stats.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private GameType gameMode = GameType.SURVIVAL;
    /** Host: how often each stat was awarded. */
    public final Map<Stats.Stat, Integer> stats = new HashMap<>();

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0D).add(Attributes.MOVEMENT_SPEED, 0.1D);
    }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        // Sets only instabuild here; the game's creative mode also lets the player fly and makes
        // them invulnerable.
        abilities.instabuild = gameMode == GameType.CREATIVE;
    }

    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    @Override public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }
    @Override public float getEyeHeight() { return 1.62F; }
    public void awardStat(Stats.Stat stat) { stats.merge(stat, 1, Integer::sum); }

    /** Hurts the target by ATTACK_DAMAGE plus what the held item adds to it. */
    public void attack(Entity target) {
        // No attack cooldown, critical hits, knockback or sweep here, unlike the game's attack.
        ItemStack held = getMainHandItem();
        double bonus = held.isEmpty() ? 0.0D : held.getItem().getDefaultAttributeModifiers().get(Attributes.ATTACK_DAMAGE);
        target.hurt(new DamageSource(this), (float) (getAttributeValue(Attributes.ATTACK_DAMAGE) + bonus));
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.getItemInHand(hand);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.items.set(inventory.selected, stack);
        } else {
            super.setItemInHand(hand, stack);
        }
    }

    /** Every stack in the inventory gets its inventoryTick once a tick. */
    @Override
    public void tick() {
        super.tick();
        for (int slot = 0; slot < inventory.items.size(); slot++) {
            ItemStack stack = inventory.items.get(slot);
            if (!stack.isEmpty()) {
                stack.inventoryTick(level(), this, slot, slot == inventory.selected);
            }
        }
    }

    public static final class Abilities {
        public boolean instabuild;
    }

    public static final class Inventory {
        public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
        public int selected;

        public ItemStack getSelected() { return items.get(selected); }

        /** Puts the stack in the first empty slot. */
        public boolean add(ItemStack stack) {
            // Never merges into a matching partial stack, unlike the game's add, which fills those
            // before empty slots.
            int slot = items.indexOf(ItemStack.EMPTY);
            if (slot < 0) {
                return false;
            }
            items.set(slot, stack);
            return true;
        }
    }
}
