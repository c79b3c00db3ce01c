/*
 * Draws the app search field's decoration from the picker state's current query: the hint shows in
 * secondary colour at 14 sp only while the query is empty, and the inner text field is drawn after
 * it in both cases.
 */
package unnamed;

import com.vellavik.harborvpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app search field's decoration (kind 0): a hint while the query is empty, then the field. */
public final class FilterSearchAction implements ComposableFunction3 {
    public final ObservableValue state;
    public final int kind;

    public FilterSearchAction(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (((AppPickerState) state.getValue()).searchQuery.isEmpty()) {
            // The two branches open replace groups with different keys (1 here, 0 below), so the
            // composer keeps the hint's slots apart from the empty branch when the query changes.
            composer.startReplaceGroup(1);
            TextView2.text(StringResources.string(R.string.app_filter_search_hint, composer), null, FilterColors.secondaryText, SpFontSize.sp(14), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(0);
            composer.endGroup(false);
        }
        ((Function2) innerTextField).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
