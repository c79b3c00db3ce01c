// Stand-in for Kotlin's Function0 (a click or other no-argument callback).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ClickAction extends Function0 {
}
