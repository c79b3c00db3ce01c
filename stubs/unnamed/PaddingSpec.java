// Stand-in for Compose's PaddingValues (in dp).
package unnamed;

public final class PaddingSpec {
    final float horizontal;
    final float vertical;

    PaddingSpec(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
