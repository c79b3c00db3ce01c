// Stand-in for an R8-merged holder of Compose helpers: j is Modifier.composed, c is awaitFirstDown
// with its defaults (Java view).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class C80 {
    private C80() {
    }

    public static Modifier j(Modifier modifier, Function3 factory) {
        return modifier.d(new ComposedModifier(factory));
    }

    public static Object c(AwaitPointerEventScope scope, Continuation continuation) {
        return PointerInputFragmentsKt.awaitFirstDown(scope, true, androidx.compose.ui.input.pointer.PointerEventPass.Main, continuation);
    }
}
