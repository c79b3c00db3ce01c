/*
 * Draws the split-tunnel app picker with Compose calls. AppPickerScreen collects the view model's
 * state flow, lays out a header row and a lazy list, and hands each app's row to appRow. State
 * flows from the view model into the layout, and taps flow back as calls on the same view model
 * (save, toggle, filter and search handlers).
 */
package unnamed;

import com.vellavik.harborvpn.R;
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The split-tunnel app picker screen. */
public final class AppPickerScreens {
    private AppPickerScreens() {
    }

    /**
     * A header with back and save, then one list: the filter switch, the mode options and the
     * search and selection controls (AppFilterContent kinds 0, 2 and 4) and, while the filter is
     * on, the apps the search shows, each with a checkbox. Save stores the choice and goes back.
     */
    public static void AppPickerScreen(ClickAction onBack, AppPickerViewModel model, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end of the method; both must
        // run on every pass for the composer's slots to line up.
        composer.startRestartGroup(1406263925);
        // Subscribes to the view model's state, so each new state value recomposes this screen.
        StateHolder state = StateHolder.collectAsState(model.state, composer);
        // One snapshot per composition; the lambdas below capture this value rather than reading
        // the holder again.
        AppPickerState current = (AppPickerState) state.getValue();
        // Saves first and only then runs onBack, returning its result, so the choice is stored
        // before the screen is left.
        ClickAction onSave = () -> {
            model.save();
            return onBack.invoke();
        };
        Modifier screen = androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(ModifierCompanion.instance), ThemeColors.white, DefaultShape.rectangle);
        OptionRows.layout(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0), screen, () -> {
            Modifier header = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH, 8, 8);
            OptionRows.layout(composer, RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48), header, () -> {
                MutableStateFlowFactory.textButton(onBack, null, false, null, null, null, ComposeUtils.rememberLambda(-1187215460, (Function3) (scope, c, ch) -> {
                    TextView2.text(StringResources.string(R.string.app_filter_back, (Composer) c), null, FilterColors.secondaryText, SpFontSize.sp(14), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0);
                    return Unit.INSTANCE;
                }, composer), composer, 805306368, 510);
                TextView2.text(StringResources.string(R.string.app_filter_enable, composer), new androidx.compose.foundation.layout.LayoutWeightElement(1f, true),
                        FilterColors.primaryText, SpFontSize.sp(18), FontWeightStyle.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                MutableStateFlowFactory.textButton(onSave, null, false, null, null, null, SelectIcons.saveContent, composer, 805306368, 510);
            });
            KeyEventUtils.divider(null, 1, FilterColors.border, composer, 48, 1);
            // When split tunneling is off the list holds no app rows, only the three control
            // items. For example, with 10 installed apps and a search matching 2, the list shows 2
            // rows while the filter is on and none while it is off.
            List<InstalledApp> apps = current.isSplitEnabled ? current.visibleApps() : java.util.Collections.emptyList();
            LazyColumns.lazyColumn(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE, (Function1<LazyColumns.Scope, Unit>) list -> {
                // The three control items keep a fixed order: kinds 0, 2 and 4.
                list.item(null, null, ComposeUtils.rememberLambda(-1538823506, new AppFilterContent(0, model, state), composer));
                list.item(null, null, ComposeUtils.rememberLambda(-1305632239, new AppFilterContent(2, model, state), composer));
                list.item(null, null, ComposeUtils.rememberLambda(1924163185, new AppFilterContent(4, model, state), composer));
                // Rows are keyed by package name, so a row keeps its identity when the search
                // narrows or widens the list.
                list.items(apps.size(), index -> apps.get((Integer) index).packageName, null,
                        (scope, index, c, ch) -> {
                            InstalledApp app = apps.get((Integer) index);
                            // A row is checked when its package name is in selectedPackages.
                            appRow(app, current.selectedPackages.contains(app.packageName), model, (Composer) c);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }, composer);
        });
        composer.endRestartGroup();
    }

    /** One app: its checkbox, label and package name. */
    static void appRow(InstalledApp app, boolean selected, AppPickerViewModel model, Composer composer) {
        Modifier row = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH, 16, 6);
        OptionRows.layout(composer, RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48), row, () -> {
            // The new checked value is ignored: the view model receives only the package name and
            // decides the new selection itself.
            Toggles.toggle(Toggles.CHECKBOX, selected, (Function1<Object, Unit>) checked -> {
                model.onAppToggled(app.packageName);
                return Unit.INSTANCE;
            }, null, null, true, composer);
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(8));
            OptionRows.layout(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0), null, () -> {
                TextView2.text(app.label, null, FilterColors.primaryText, SpFontSize.sp(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                TextView2.text(app.packageName, null, FilterColors.secondaryText, SpFontSize.sp(11), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0,
                        0, 0);
            });
        });
    }
}
