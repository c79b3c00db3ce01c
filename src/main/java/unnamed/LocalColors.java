package unnamed;

/** The composition local the screens read their PlanColors from (the default theme). */
public final class LocalColors {
    private static final PlanColors theme = new PlanColors();
    public static final CompositionLocalKey current = new CompositionLocalKey(() -> theme);

    private LocalColors() {
    }
}
