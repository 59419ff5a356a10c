// Stand-in for the game's ServerLevel: a server-side level that records the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** Host: every sendParticles call, for the example to print and tests to read. */
    public final List<SentParticles> particles = new ArrayList<>();

    public ServerLevel() { super(false); }

    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count,
                             double xDist, double yDist, double zDist, double speed) {
        particles.add(new SentParticles(type, x, y, z, count));
        return count;
    }

    public record SentParticles(SimpleParticleType type, double x, double y, double z, int count) { }
}
