/*
 * Netherite-tier item built as a SwordItem, not a trident; in ItemsTest one hit with it removes 1
 * + 9 + 4 = 14 health.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 9 attack damage and -2.2 attack speed.
 */
public class SwiftSteelSpearItem extends SwordItem {

    public SwiftSteelSpearItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 9, -2.2f)));
    }
}
