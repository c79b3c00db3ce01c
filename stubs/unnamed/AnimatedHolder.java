// Stand-in for a Compose holder of one Animatable.
package unnamed;

public final class AnimatedHolder {
    public final Animated animated;

    public AnimatedHolder(Animated animated) {
        this.animated = animated;
    }
}
