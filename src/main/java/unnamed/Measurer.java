/*
 * Declares one operation that computes a long from a SubcomposeMeasureScope, two longs and a
 * layout direction.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

public interface Measurer {
    long compute(SubcomposeMeasureScope subcomposeMeasureScope, long first, LayoutDirection layoutDirection, long second);
}
