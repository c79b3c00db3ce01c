// Stand-in for Compose's LocalIndication default under its obfuscated name: no indication is drawn here, so it gives none.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Jm implements Function0 {
    public static final Jm A = new Jm();

    private Jm() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
