// Stand-in for the game's MobCategory: the spawn cap an entity type counts against.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
