// Stand-in for Compose's Color(long argb) and LaunchedEffect(key) under the holder name ColorFactory.
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return ColorValue.pack((int) argb);
    }

    public static void launchedEffect(Composer composer, SuspendFunction2 block, Object key) {
        composer.launchedEffect(key, block);
    }
}
