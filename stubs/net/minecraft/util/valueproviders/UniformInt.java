// Stand-in for the game's UniformInt: a whole number drawn evenly from min to max, both included.
package net.minecraft.util.valueproviders;

import java.util.Random;

public record UniformInt(int min, int max) {
    public static UniformInt of(int min, int max) { return new UniformInt(min, max); }
    public int sample(Random random) { return min + random.nextInt(max - min + 1); }
}
