// Stand-in for Compose's TextAlign, boxed, under an R8-merged name.
package unnamed;

public final class ArityLambda extends TextAlignment {
    public ArityLambda(int value) {
        super(value);
    }
}
