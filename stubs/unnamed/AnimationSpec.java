// Stand-in for Compose's AnimationSpec (tween, infiniteRepeatable): kept as given, since nothing animates here.
package unnamed;

public final class AnimationSpec {
    final int durationMillis;

    AnimationSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
