// Stand-in for GeckoLib's AnimatableManager: here only its ControllerRegistrar.
package software.bernie.geckolib.animation;

import java.util.List;

public class AnimatableManager {
    public static class ControllerRegistrar {
        private final List<AnimationController<?>> controllers;

        public ControllerRegistrar(List<AnimationController<?>> controllers) { this.controllers = controllers; }

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            this.controllers.addAll(List.of(controllers));
            return this;
        }
    }
}
