// Stand-in for the game's advancement triggers: the stand-in host has no advancements, so triggering one records nothing.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class CriteriaTriggers {
    public static final ConsumeItemTrigger CONSUME_ITEM = new ConsumeItemTrigger();

    public static final class ConsumeItemTrigger {
        public void trigger(ServerPlayer player, ItemStack stack) { }
    }
}
