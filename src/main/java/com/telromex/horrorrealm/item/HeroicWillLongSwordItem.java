/*
 * Sword item on the netherite tier, stats from SwordItem.createAttributes; ItemsTest expects one
 * hit from it to take 1 + 10 + 4 = 15 health.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 10 attack damage and -2.6 attack speed.
 */
public class HeroicWillLongSwordItem extends SwordItem {

    public HeroicWillLongSwordItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 10, -2.6f)));
    }
}
