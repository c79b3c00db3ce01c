// Stand-in for Compose's BoxScope under its R8 name: the scope a box's content receives.
package androidx.compose.foundation.layout;

public final class a {
    public a() {
    }
}
