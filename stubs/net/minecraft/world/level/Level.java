// Stand-in for the game's Level: the entities, players and placed blocks of one world, ticked by the host, with every sound played recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean isClientSide;
    public final Random random = new Random();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** Host: every sound played, for the example to print and tests to read. */
    public final List<PlayedSound> sounds = new ArrayList<>();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities; }

    /** One game tick: every entity ticks; dead mobs leave, dead players stay. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            entity.tickCount++;
            entity.tick();
        }
        entities.removeIf(e -> !(e instanceof Player) && !e.isAlive());
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).getBlock() == Blocks.AIR; }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
    }

    /** The nearest player within range that isn't a spectator; a negative range has no limit. */
    public Player getNearestPlayer(Entity from, double range) {
        return entities.stream().filter(e -> e instanceof Player p && !p.isSpectator() && (range < 0.0D || e.distanceToSqr(from) < range * range))
                .map(Player.class::cast).min(Comparator.comparingDouble(p -> p.distanceToSqr(from))).orElse(null);
    }

    /** The nearest entity of the class in the box that meets the conditions, never the source. */
    public <T extends LivingEntity> T getNearestEntity(Class<? extends T> type, TargetingConditions conditions, LivingEntity source,
                                                       double x, double y, double z, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e != source && box.intersects(e.getBoundingBox())).<T>map(type::cast)
                .filter(e -> conditions.test(source, e)).min(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).orElse(null);
    }

    public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) { }
}
