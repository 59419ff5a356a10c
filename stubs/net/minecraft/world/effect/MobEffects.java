// Stand-in for the game's MobEffects: the effects the mod gives and clears.
package net.minecraft.world.effect;

/**
 * Effects here carry only a name; the game's also have a category, a colour and, for some,
 * attribute modifiers.
 */
public final class MobEffects {
    public static final MobEffect MOVEMENT_SPEED = new MobEffect("speed");
    public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect("slowness");
    public static final MobEffect DIG_SPEED = new MobEffect("haste");
    public static final MobEffect DAMAGE_BOOST = new MobEffect("strength");
    public static final MobEffect JUMP = new MobEffect("jump_boost");
    public static final MobEffect CONFUSION = new MobEffect("nausea");
    public static final MobEffect REGENERATION = new MobEffect("regeneration");
    public static final MobEffect DAMAGE_RESISTANCE = new MobEffect("resistance");
    public static final MobEffect FIRE_RESISTANCE = new MobEffect("fire_resistance");
    public static final MobEffect WATER_BREATHING = new MobEffect("water_breathing");
    public static final MobEffect BLINDNESS = new MobEffect("blindness");
    public static final MobEffect NIGHT_VISION = new MobEffect("night_vision");
    public static final MobEffect HEALTH_BOOST = new MobEffect("health_boost");
    public static final MobEffect ABSORPTION = new MobEffect("absorption");
    public static final MobEffect GLOWING = new MobEffect("glowing");
    public static final MobEffect LUCK = new MobEffect("luck");
    public static final MobEffect CONDUIT_POWER = new MobEffect("conduit_power");
    public static final MobEffect DOLPHINS_GRACE = new MobEffect("dolphins_grace");
    public static final MobEffect DARKNESS = new MobEffect("darkness");
}
