// Stand-in for Compose's stringResource (read from the host's resources) under every spelling the screens call, and Kotlin's coerceAtMost.
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId, Composer composer) {
        return composer.host.context.getString(resId);
    }

    public static String stringResource(int resId, Composer composer) {
        return getString(resId, composer);
    }

    public static String stringResource(int resId, Object[] args, Composer composer) {
        return getFormatted(resId, args, composer);
    }

    public static String string(int resId, Composer composer) {
        return getString(resId, composer);
    }

    public static String getFormatted(int resId, Object[] args, Composer composer) {
        return composer.host.context.getString(resId, args);
    }

    public static String formattedString(int resId, Object[] args, Composer composer) {
        return getFormatted(resId, args, composer);
    }

    public static float clamp(float value, float max) {
        return Math.min(value, max);
    }

    /**
     * A NaN max gives NaN here, unlike Kotlin's coerceAtMost, which then returns the value
     * unchanged.
     */
    public static float coerceAtMost(float value, float max) {
        return Math.min(value, max);
    }
}
