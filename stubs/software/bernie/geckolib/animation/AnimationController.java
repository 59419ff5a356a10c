// Stand-in for GeckoLib's AnimationController: each frame asks its handler what to play and plays the first stage found in the animation file.
package software.bernie.geckolib.animation;

import java.util.Set;

import org.apache.logging.log4j.LogManager;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationController<T extends GeoEntity> {
    private final T animatable;
    private final AnimationStateHandler<T> handler;
    private String currentAnimation;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.handler = handler;
    }

    /** The name of the animation playing, or null. */
    public String getCurrentAnimation() { return currentAnimation; }

    /** Host: one frame; each stage's name is looked up among the animations the file holds. */
    public void process(boolean moving, Set<String> knownAnimations) {
        AnimationState<T> state = new AnimationState<>(moving);
        boolean play = handler.handle(state) == PlayState.CONTINUE && state.animation != null;
        currentAnimation = null;
        if (play) {
            for (RawAnimation.Stage stage : state.animation.getAnimationStages()) {
                if (!knownAnimations.contains(stage.animationName())) {
                    LogManager.getLogger().warn("Unable to find animation {} for {}", stage.animationName(), animatable);
                } else if (currentAnimation == null) {
                    currentAnimation = stage.animationName();
                }
            }
        }
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
