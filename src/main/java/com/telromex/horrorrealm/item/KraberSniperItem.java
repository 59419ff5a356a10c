/*
 * Netherite-tier SwordItem, the hardest hitter here; ItemsTest expects one hit from it to take 1 +
 * 18 + 4 = 23 health.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 18 attack damage and -3.6 attack speed.
 */
public class KraberSniperItem extends SwordItem {

    public KraberSniperItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 18, -3.6f)));
    }
}
