/*
 * Netherite-tier sword item with the same damage as the cafe elegance sword; ItemsTest expects a
 * hit to take 1 + 8 + 4 = 13 health.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 8 attack damage and -2.5 attack speed.
 */
public class RavensMessengerLongSwordItem extends SwordItem {

    public RavensMessengerLongSwordItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 8, -2.5f)));
    }
}
