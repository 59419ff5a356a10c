/*
 * Netherite-tier sword item, the lightest hitter here; ItemsTest expects a hit from it to take 1 +
 * 6 + 4 = 11 health from a goatman.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 6 attack damage and -1.6 attack speed.
 */
public class HellHoundDaggerItem extends SwordItem {

    public HellHoundDaggerItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 6, -1.6f)));
    }
}
