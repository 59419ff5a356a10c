// Stand-in for the game's Stats: statistic types and the stats they make.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public final class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>("used");

    public record StatType<T>(String name) {
        public Stat get(T value) { return new Stat(this, value); }
    }

    public record Stat(StatType<?> type, Object value) { }
}
