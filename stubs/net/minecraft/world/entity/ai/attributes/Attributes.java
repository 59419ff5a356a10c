// Stand-in for the game's Attributes: the ones the mod and the stand-in read.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0D);
    public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.7D);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attack_damage", 2.0D);
    public static final Attribute ATTACK_SPEED = new Attribute("attack_speed", 4.0D);
    public static final Attribute ARMOR = new Attribute("armor", 0.0D);
    public static final Attribute FOLLOW_RANGE = new Attribute("follow_range", 32.0D);
}
