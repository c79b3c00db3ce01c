// Stand-in for Compose's Float.VectorConverter.
package unnamed;

public final class Converters {
    public static final Converters floatConverter = new Converters();

    private Converters() {
    }
}
