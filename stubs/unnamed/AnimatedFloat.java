// Stand-in for Compose's animateFloatAsState result: shows the target at once.
package unnamed;

public final class AnimatedFloat implements ValueSource {
    private final float value;

    AnimatedFloat(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
