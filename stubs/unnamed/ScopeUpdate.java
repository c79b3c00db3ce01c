// Stand-in for Compose's RecomposeScopeImpl: endRestartGroup hands it out and the screens store
// their restart block in it. A state change re-runs the whole root, so the block is only kept.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdate {
    public Function2 block;
}
