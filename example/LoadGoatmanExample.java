// The start: plays the host's part. It loads the mod through the stand-in loader as the client,
// puts a survival player in a server level, uses the goatman spawn egg on a block 12 blocks in
// front of the player while the player looks at it, ticks the level and the client, and prints
// what the mod did.

import com.telromex.horrorrealm.init.ItemInit;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;

public class LoadGoatmanExample {
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load(Dist.CLIENT);
        System.out.println("Loaded " + loader.modId + "; JEI plugins " + loader.jeiPlugins + "; renderers for " + loader.renderers.keySet());

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        Minecraft mc = Minecraft.getInstance();
        mc.player = player;
        mc.level = level;

        // The player stands at the origin looking along +Z; the egg goes on the block 12 ahead.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.GOATMAN_SPAWN_EGG.get()));
        System.out.println("Spawn egg used: " + player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(0, -1, 12), Direction.UP));
        Entity goatman = level.getEntities().get(1);

        int drawn = 0;
        int teleports = 0;
        List<MobEffect> effects = List.of();
        for (int tick = 1; tick <= 300; tick++) {
            double x = goatman.getX();
            double z = goatman.getZ();
            int sounds = level.sounds.size();
            int particles = level.particles.size();
            level.tick();
            mc.tick();
            GuiGraphics frame = mc.renderFrame();
            for (Level.PlayedSound sound : level.sounds.subList(sounds, level.sounds.size())) {
                System.out.println("tick " + tick + ": sound " + sound.sound() + ", volume " + sound.volume());
            }
            for (ServerLevel.SentParticles sent : level.particles.subList(particles, level.particles.size())) {
                System.out.println("tick " + tick + ": " + sent.count() + " " + sent.type() + " particles");
            }
            if (Math.abs(goatman.getX() - x) + Math.abs(goatman.getZ() - z) > 3.0D) {
                teleports++;
                System.out.printf("tick %d: goatman teleported to %.1f %.1f%n", tick, goatman.getX(), goatman.getZ());
            }
            List<MobEffect> now = player.getActiveEffects().stream().map(MobEffectInstance::getEffect).toList();
            if (!now.equals(effects)) {
                effects = now;
                System.out.println("tick " + tick + ": player effects " + player.getActiveEffects());
            }
            if (!frame.blits.isEmpty() && drawn++ == 0) {
                System.out.println("tick " + tick + ": overlay " + frame.blits.get(0));
            }
        }
        System.out.println("Overlay frames drawn: " + drawn + "; client sounds played: " + mc.getSoundManager().played.size()
                + "; goatman teleports: " + teleports);
        System.out.printf("Player health %.1f; goatman at %.1f %.1f%n", player.getHealth(), goatman.getX(), goatman.getZ());
    }
}
