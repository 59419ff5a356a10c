// Stand-in for the game's EntityType: factory, size, and the attributes registered for it.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * The factory is null, so create throws here; the game's player factory makes nothing and
     * create returns null.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F, "minecraft:player");

    static {
        PLAYER.attributes = Player.createAttributes().build();
    }

    private final EntityFactory<T> factory;
    private final float width, height;
    private final String id;
    /** Host: filled by EntityAttributeCreationEvent; a living entity without it can't be created. */
    public AttributeSupplier attributes;

    private EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T create(Level level) { return factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    @Override public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static final class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * Drops the category, which the game keeps.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height, id); }
    }
}
