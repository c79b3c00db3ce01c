// Stand-in for Compose's BoxScope: the scope a box's content receives.
package androidx.compose.foundation.layout;

public final class BoxContentScope {
    public BoxContentScope() {
    }
}
