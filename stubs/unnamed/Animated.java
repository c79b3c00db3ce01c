// Stand-in for Compose's Animatable (its default-argument constructor): holds the value, no animation.
package unnamed;

public final class Animated {
    public Object value;

    public Animated(Object initialValue, Converters converter, Object visibilityThreshold, int defaults) {
        this.value = initialValue;
    }
}
