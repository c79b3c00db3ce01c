// Stand-in for Compose's LocalIndication default: no indication is drawn here, so it gives none.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoIndication implements Function0 {
    public static final NoIndication INSTANCE = new NoIndication();

    private NoIndication() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
