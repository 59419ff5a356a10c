// Stand-in for the game's SwordItem: a tiered weapon.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class SwordItem extends Item {

    public SwordItem(Tiers tier, Properties properties) {
        super(properties.durability(tier.getUses()));
    }


    /** Attack damage is the tier's bonus plus the given damage; speed is added to the base 4. */
    public static ItemAttributeModifiers createAttributes(Tiers tier, int attackDamage, float attackSpeed) {
        return new ItemAttributeModifiers(Map.of(Attributes.ATTACK_DAMAGE, (double) (attackDamage + tier.getAttackDamageBonus()),
                Attributes.ATTACK_SPEED, (double) attackSpeed));
    }
}
