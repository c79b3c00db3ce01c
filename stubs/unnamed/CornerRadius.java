// Stand-in for Compose's RoundedCornerShape(dp) and CircleShape, under every spelling the screens call.
package unnamed;

public final class CornerRadius {
    public static final RoundedShape circle = new RoundedShape(0f, true);
    public static final RoundedShape CIRCLE = circle;

    private CornerRadius() {
    }

    public static RoundedShape of(float radius) {
        return new RoundedShape(radius, false);
    }

    public static RoundedShape rounded(float radius) {
        return of(radius);
    }

    public static RoundedShape circular(float radius) {
        return of(radius);
    }
}
