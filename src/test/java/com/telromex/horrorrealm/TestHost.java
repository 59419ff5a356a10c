/*
 * Static helpers the tests use in place of a game host: load the mod for one side, add players and
 * creatures to a level, use the held item on the ground, advance ticks, and read or write a
 * private static field by reflection. load rethrows any failure as an unchecked
 * IllegalStateException, so tests need no throws clause. Positions are set before an entity is
 * added to its level.
 */
package com.telromex.horrorrealm;

import java.lang.reflect.Field;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/** What the tests do as the host: load the mod, make a level and players, tick. */
final class TestHost {
    static ModLoader load(Dist dist) {
        try {
            return ModLoader.load(dist);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A survival player at x/y/z looking along +Z, holding the stack. */
    static ServerPlayer player(ServerLevel level, double x, double y, double z, ItemLike held) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, z);
        // A null item leaves the hand as the new player has it. The stack of 16 is what lets the
        // spawn egg test expect 15 after one use.
        if (held != null) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held, 16));
        }
        level.addFreshEntity(player);
        return player;
    }

    static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double y, double z) {
        T entity = type.create(level);
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    static void useOnGround(ServerPlayer player, int x, int z) {
        // Clicks the top face of the block at y = -1, so whatever is placed lands at y = 0.
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(x, -1, z), Direction.UP);
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Sets a private static field, for the mod's wall-clock cooldowns. */
    static void setStatic(Class<?> owner, String name, Object value) {
        try {
            // getDeclaredField looks only in owner itself, not in its superclasses, and the null
            // receiver works because the field is static.
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object getStatic(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
