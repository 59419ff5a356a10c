// Stand-in for GeckoLib's GeoEntityRenderer: each frame loads the model's files from the classpath
// (a missing one fails) and runs the entity's controllers; nothing is drawn.
package software.bernie.geckolib.renderer;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    private final GeoModel<T> model;
    private final Map<T, double[]> lastPositions = new WeakHashMap<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }


    /** The entity counts as moving when it moved since its last frame. */
    @Override
    public void render(T entity) {
        find(model.getModelResource(entity));
        find(model.getTextureResource(entity));
        Set<String> animations;
        try (InputStream in = find(model.getAnimationResource(entity)).openStream()) {
            animations = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("animations").keySet();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        double[] position = {entity.getX(), entity.getY(), entity.getZ()};
        double[] last = lastPositions.put(entity, position);
        // GeckoLib itself marks the entity as moving from its limb swing amount, not from whether
        // its position changed between frames.
        boolean moving = last != null && (last[0] != position[0] || last[1] != position[1] || last[2] != position[2]);
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getControllers()) {
            controller.process(moving, animations);
        }
    }

    private static URL find(ResourceLocation location) {
        URL url = GeoEntityRenderer.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath());
        if (url == null) {
            throw new IllegalStateException("Missing resource " + location);
        }
        return url;
    }
}
