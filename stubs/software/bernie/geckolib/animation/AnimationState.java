// Stand-in for GeckoLib's AnimationState: what a controller's handler sees for one frame.
package software.bernie.geckolib.animation;

public class AnimationState<T> {
    private final boolean moving;
    RawAnimation animation;

    public AnimationState(boolean moving) { this.moving = moving; }
    public boolean isMoving() { return moving; }

    public PlayState setAndContinue(RawAnimation animation) {
        this.animation = animation;
        return PlayState.CONTINUE;
    }
}
