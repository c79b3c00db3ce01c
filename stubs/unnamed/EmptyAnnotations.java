// Stand-in for Kotlin's EmptySet (emptySet()).
package unnamed;

public final class EmptyAnnotations {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptyAnnotations() {
    }
}
