// Stand-in for the game's EntityRenderer: draws one kind of entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) { }

    /** Host: one frame of the entity. */
    public abstract void render(T entity);

    public float getShadowRadius() { return shadowRadius; }
}
