/*
 * Sword item on the netherite tier whose stats come from SwordItem.createAttributes; ItemsTest
 * expects one hit from it to take 1 + 8 + 4 = 13 health.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 8 attack damage and -2.0 attack speed.
 */
public class CafeEleganceSwordItem extends SwordItem {

    public CafeEleganceSwordItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 8, -2.0f)));
    }
}
