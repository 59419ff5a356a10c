/*
 * Sword item on the netherite tier, stats from SwordItem.createAttributes; in ItemsTest a single
 * hit with it removes 1 + 11 + 4 = 16 health.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 11 attack damage and -3.0 attack speed.
 */
public class ChampionsCleaverSwordItem extends SwordItem {

    public ChampionsCleaverSwordItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 11, -3.0f)));
    }
}
