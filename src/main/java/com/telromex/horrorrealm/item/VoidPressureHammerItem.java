/*
 * Netherite-tier item built as a SwordItem; ItemsTest expects one hit from it to take 1 + 14 + 4 =
 * 19 health from a goatman.
 */
package com.telromex.horrorrealm.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

/**
 * Netherite-tier weapon with 14 attack damage and -3.4 attack speed.
 */
public class VoidPressureHammerItem extends SwordItem {

    public VoidPressureHammerItem() {
        super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 14, -3.4f)));
    }
}
