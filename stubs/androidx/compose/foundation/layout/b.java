// Stand-in for Compose's PaddingKt under its R8 name: f padding(all), g padding(horizontal,
// vertical), h and i the same with a mask of arguments left at their default (0).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.PaddingElement;

public final class b {
    private b() {
    }

    public static Modifier f(Modifier modifier, float all) {
        return modifier.d(new PaddingElement(all, all, all, all));
    }

    public static Modifier g(Modifier modifier, float horizontal, float vertical) {
        return modifier.d(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier h(Modifier modifier, float horizontal, float vertical, int mask) {
        return g(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Modifier i(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.d(new PaddingElement((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }
}
