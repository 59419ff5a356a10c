/*
 * Sword item on the netherite tier, stats from SwordItem.createAttributes; ItemsTest expects each
 * hit from it to take 1 + 12 + 4 = 17 health.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 12 attack damage and -3.0 attack speed.
 */
public class ShadowMarkReaperItem extends SwordItem {

    public ShadowMarkReaperItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 12, -3.0f)));
    }
}
