// Stand-in for Compose's CompositionLocalMap (PersistentCompositionLocalMap): the locals a
// composer hands out. No screen provides locals, so each local answers its default, and Android's
// LocalContext/LocalConfiguration answer the host's context. EMPTY is Composer.Empty.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeSlots implements LocalValues {
    public static final SlotMarker EMPTY = Composer.EMPTY;

    private final ComposeHost host;

    ComposeSlots(ComposeHost host) {
        this.host = host;
    }

    @Override
    public Object get(Object key) {
        if (key instanceof CompositionLocalKey) {
            return ((CompositionLocalKey) key).valueIn(host.context);
        }
        if (key == AndroidCompositionLocals_androidKt.getLocalContext()) {
            return host.context;
        }
        if (key == AndroidCompositionLocals_androidKt.getLocalConfiguration()) {
            return host.context.getResources().getConfiguration();
        }
        throw new IllegalStateException("no value for composition local " + key);
    }
}
