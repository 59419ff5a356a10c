/*
 * Netherite-tier item built as a SwordItem, not an axe; ItemsTest expects each hit from it to take
 * 1 + 13 + 4 = 18 health.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 13 attack damage and -3.2 attack speed.
 */
public class CelestialSovereigntyAxeItem extends SwordItem {

    public CelestialSovereigntyAxeItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 13, -3.2f)));
    }
}
