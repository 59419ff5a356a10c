// Stand-in for the game's SoundEvents: the vanilla sounds the mod and the stand-in play.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent ELDER_GUARDIAN_CURSE = of("entity.elder_guardian.curse");
    public static final SoundEvent WARDEN_ROAR = of("entity.warden.roar");
    public static final SoundEvent WARDEN_SONIC_BOOM = of("entity.warden.sonic_boom");
    public static final SoundEvent GHAST_SCREAM = of("entity.ghast.scream");
    public static final SoundEvent ENDERMAN_SCREAM = of("entity.enderman.scream");
    public static final SoundEvent LIGHTNING_BOLT_THUNDER = of("entity.lightning_bolt.thunder");
    public static final SoundEvent PHANTOM_BITE = of("entity.phantom.bite");
    public static final SoundEvent BELL_RESONATE = of("block.bell.resonate");
    public static final SoundEvent SCULK_SHRIEKER_SHRIEK = of("block.sculk_shrieker.shriek");
    public static final SoundEvent VEX_CHARGE = of("entity.vex.charge");
    public static final SoundEvent ARMOR_EQUIP_NETHERITE = of("item.armor.equip_netherite");
    public static final SoundEvent GENERIC_DRINK = of("entity.generic.drink");
    public static final SoundEvent GENERIC_EAT = of("entity.generic.eat");
    public static final SoundEvent GENERIC_HURT = of("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = of("entity.generic.death");

    /**
     * Makes the event without registering it, unlike the game, whose constants are registered
     * sound events.
     */
    private static SoundEvent of(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
