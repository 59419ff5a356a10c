// Stand-in for the game's Entity: position, rotation, size, synched data and sounds; no terrain.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData;
    private UUID uuid = UUID.randomUUID();
    public int tickCount;
    private double x, y, z;
    private float yRot;
    private boolean inWater, shiftKeyDown, sprinting;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    /**
     * Does nothing here, while the game's tick runs baseTick.
     */
    public void tick() { }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }
    public float getEyeHeight() { return type.getHeight() * 0.85F; }
    public double getEyeY() { return y + getEyeHeight(); }

    public AABB getBoundingBox() {
        double half = getBbWidth() / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
    }

    /** Yaw 0 looks along +Z; nothing here sets a pitch, so the view stays level. */
    public Vec3 getViewVector(float partialTick) {
        // partialTick is ignored here; the game also turns the vector by pitch.
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw), 0.0D, Math.cos(yaw));
    }

    public Vec3 getLookAngle() { return getViewVector(1.0F); }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.x, other.y, other.z); }

    public double distanceToSqr(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean isInWater() { return inWater; }
    /** Host: the stand-in has no fluids, so whoever places the entity says whether it is in water. */
    public void setInWater(boolean inWater) { this.inWater = inWater; }
    public boolean isCrouching() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isSpectator() { return false; }
    /**
     * Always true here; the game's turns false once the entity is removed.
     */
    public boolean isAlive() { return true; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    /**
     * No silence check here; the game plays nothing for silent entities.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch); }
}
