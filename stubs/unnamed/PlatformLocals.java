// Stand-in for Compose's LocalClipboardManager.
package unnamed;

public final class PlatformLocals {
    public static final CompositionLocalKey clipboard = new CompositionLocalKey(null) {
        @Override
        Object valueIn(android.content.Context context) {
            return new ClipboardAccess(context);
        }
    };

    private PlatformLocals() {
    }
}
