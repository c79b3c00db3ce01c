// Stand-in for Compose's animateFloatAsState result (shows the target at once) and for a
// mutableFloatStateOf state: a composition that reads it composes again when it is set.
package unnamed;

public final class AnimatedFloat implements ValueSource {
    private float value;

    AnimatedFloat(float value) {
        this.value = value;
    }

    @Override
    public Float getValue() {
        ComposeHost.recordRead(this);
        return value;
    }

    public void setValue(float value) {
        boolean changed = Float.compare(this.value, value) != 0;
        this.value = value;
        if (changed) {
            ComposeHost.stateChanged(this);
        }
    }
}
