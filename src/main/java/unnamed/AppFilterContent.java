/*
 * Renders parts of an app filter screen, plus one icon row, as Compose content, and `kind` picks
 * which body runs inside a single invoke. Kinds 0 to 4 read an AppPickerState from the shared
 * state holder and send user actions to the AppPickerViewModel in owner. The default kind instead
 * treats owner as a HomeUiState and state as PlanColors. Kinds 2 and 4 wrap new instances of kinds
 * 1 and 3 in AnimatedVisibility, so those blocks appear only while isSplitEnabled is true. Every
 * layout node is emitted in the same order: start a reusable node, create or reuse it, set policy,
 * locals, key hash and modifier, emit the children, then end the group.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.vellavik.harborvpn.R;
import kotlin.Unit;
import com.vellavik.harborvpn.domain.model.SplitTunnelMode;
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel;

/**
 * Composable lambda bodies; {@code kind} selects which one runs.
 */
public final class AppFilterContent implements ComposableFunction3 {
    /**
     * Selects the body: 0 is the toggle row, 1 the mode options, 2 the animated wrapper of 1, 3
     * the search and selection block, and 4 the animated wrapper of 3; any other value runs the
     * icon row.
     */
    public final int kind;
    /**
     * An AppPickerViewModel for kinds 0 to 4 and a HomeUiState for the default branch; the casts
     * in invoke throw ClassCastException if the wrong type was passed in.
     */
    public final Object owner;
    /**
     * Kinds 0 to 4 expect a StateHolder whose value is an AppPickerState. The default branch expects a
     * PlanColors.
     */
    public final Object state;

    /**
     * Stores the three values as given; their types are not checked until invoke casts them.
     */
    public AppFilterContent(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Sets the same fields as the other constructor, with the arguments in a different order and
     * typed for the kinds 0 to 4 case.
     */
    public AppFilterContent(StateHolder filterState, AppPickerViewModel model, int kind) {
        this.kind = kind;
        this.state = filterState;
        this.owner = model;
    }

    /**
     * Called with the receiver scope, the Composer and the changed bit mask; casts each one as its
     * kind requires and always returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Shared by the branches: the modifier root, the marker that rememberedValue returns for
        // an empty slot, and the Unit result.
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        EmptyMarker empty = EmptyState.marker;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object owner = this.owner;
        // Each case casts scope to the receiver its content expects: ItemScope for the list items
        // (0, 2, 4) and VisibilityScope for AnimatedVisibility content (1, 3, default).
        switch (this.kind) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ComposeUtils.checkParameterIsNotNull(itemScope, "$this$item");
                    // Skip check: with bit 4 set and bit 0 clear, the receiver counts as
                    // unchanged. For example, changed 16 gives 16 & 0x11 = 16, and if canSkip is
                    // true the previous output is kept; changed 17 gives 17, so the body runs.
                    if ((changed & 0x11) == 16 && composer.canSkip()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalAlignment verticalAlignment = Dimens.alignCenterVertically;
                        // Full-width row padded by 16 and 14; it holds the text column and then
                        // the switch.
                        Modifier rowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH, 16, 14);
                        // The row policy places children from the start and centres them
                        // vertically.
                        BoxPolicy rowPolicy = BoxMeasure.measurePolicy(Alignment.arrangeStart, verticalAlignment, composer, 48);
                        int rowKeyHash = KeyEventUtils.compositeKeyHash(composer);
                        ComposeSlots rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                        ComposeStrings.companion.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeKeys.nodeConstructor;
                        // Node steps: createNode on first composition, useNode when recomposing,
                        // then the setters; the matching endGroup(true) closes the node after its
                        // children.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeFactory setPolicy = ComposeNodeKeys.setMeasurePolicy;
                        ComposerSetter.set(composer, setPolicy, rowPolicy);
                        ComposeNodeFactory setLocals = ComposeNodeKeys.setLocals;
                        ComposerSetter.set(composer, setLocals, rowLocals);
                        ComposeNodeFactory setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        // The composite key hash is written only on insert or when the stored
                        // value differs, so a recomposition with the same hash skips the update.
                        if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), rowKeyHash)) {
                            StringConcat.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeNodeFactory setModifier = ComposeNodeKeys.setModifier;
                        ComposerSetter.set(composer, setModifier, rowMaterialized);
                        // A weight of 1 passes this check, and coerceAtMost caps it at
                        // Float.MAX_VALUE, so the column fills the width the switch leaves over.
                        if (!(1.0F > 0.0)) {
                            PreconditionCheck.illegalArgument("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weightElement = new LayoutWeightElement(StringResources.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        // The column inside the row uses top arrangement and start alignment, and
                        // is emitted with the same node steps as the row.
                        MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(Alignment.arrangeTop, Dimens.alignStart, composer, 0);
                        int columnKeyHash = KeyEventUtils.compositeKeyHash(composer);
                        ComposeSlots columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = ComposedModifiers.materialize(composer, weightElement);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, setPolicy, columnPolicy);
                        ComposerSetter.set(composer, setLocals, columnLocals);
                        if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), columnKeyHash)) {
                            StringConcat.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposerSetter.set(composer, setModifier, columnMaterialized);
                        // The title is set at 15 sp, medium weight, in the primary text color,
                        // with a 2 high spacer below it.
                        String title = StringResources.string(R.string.app_filter_enable, composer);
                        long titleSize = SpFontSize.sp(15);
                        FontWeightStyle titleWeight = FontWeightStyle.medium;
                        TextView2.text(title, null, FilterColors.primaryText, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, 2));
                        ObservableValue filterState = (StateHolder) state;
                        String hint;
                        // The hint resource depends on isSplitEnabled; each branch has its own
                        // replace group key, so the composer treats the two texts as different
                        // groups.
                        if (((AppPickerState) filterState.getValue()).isSplitEnabled) {
                            composer.startReplaceGroup(1433492243);
                            hint = StringResources.string(R.string.app_filter_enabled_hint, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1433495892);
                            hint = StringResources.string(R.string.app_filter_disabled_hint, composer);
                            composer.endGroup(false);
                        }
                        long hintSize = SpFontSize.sp(12);
                        long hintColor;
                        // The secondary text color is used for the hint and again as one of the
                        // switch colors.
                        long secondaryColor = hintColor = FilterColors.secondaryText;
                        TextView2.text(hint, null, hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // Closes the text column node, so the switch is emitted as the row's
                        // second child.
                        composer.endGroup(true);
                        // The switch state comes from the same flag that chose the hint.
                        boolean enabled = ((AppPickerState) filterState.getValue()).isSplitEnabled;
                        composer.startReplaceGroup(899167429);
                        AppPickerViewModel model = (AppPickerViewModel) owner;
                        // The callback is remembered: a new AdaptedFunction bound to
                        // model.onFilterEnabledChanged is made only when the slot is empty or
                        // model changed, so the switch otherwise keeps the stored instance.
                        boolean modelChanged = composer.changed(model);
                        Object remembered = composer.rememberedValue();
                        if (modelChanged || remembered == empty) {
                            remembered = new AdaptedFunction(1, model, AppPickerViewModel.class, "onFilterEnabledChanged",
                                    "onFilterEnabledChanged(Z)V", 0, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionWrapper onEnabledChanged = (ActionWrapper) remembered;
                        composer.endGroup(false);
                        // The switch colors come from theme white and the filter palette; the flag
                        // and the callback above drive its checked state and its changes.
                        androidx.compose.material3.Switches.Switch(enabled, (RedeemCallback) onEnabledChanged, null, false,
                                ColorDefaults.switchColors(ThemeColors.white, FilterColors.accent, secondaryColor, FilterColors.surface, FilterColors.border, composer),
                                composer, 0);
                        // Closes the row node.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            // Mode options shown by kind 2 inside AnimatedVisibility; there is no skip check here,
            // so the body runs on every call.
            case 1:
                {
                    VisibilityScope visibilityScope = (VisibilityScope) scope;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ComposeUtils.checkParameterIsNotNull(visibilityScope, "$this$AnimatedVisibility");
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // Column with padding 16 and the other padding values left to their defaults.
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(companion, 16, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(Alignment.arrangeTop, Dimens.alignStart, composer, 0);
                    int columnKeyHash = KeyEventUtils.compositeKeyHash(composer);
                    ComposeSlots columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = ComposedModifiers.materialize(composer, paddedModifier);
                    ComposeStrings.companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                    ComposerSetter.set(composer, ComposeNodeKeys.setLocals, columnLocals);
                    ComposeNodeFactory setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), columnKeyHash)) {
                        StringConcat.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(composer, ComposeNodeKeys.setModifier, columnMaterialized);
                    // Layout order: divider, gap 14, label, two radio options 8 apart, gap 14,
                    // divider, gap 14. Both dividers have thickness 1 and the border color.
                    long dividerColor = FilterColors.border;
                    float dividerThickness;
                    float secondThickness = dividerThickness = 1;
                    KeyEventUtils.divider(null, dividerThickness, dividerColor, composer, 48, 1);
                    float sectionGap = 14;
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(companion, sectionGap));
                    String modeLabel = StringResources.string(R.string.app_filter_mode_label, composer);
                    long labelSize = SpFontSize.sp(11);
                    FontWeightStyle labelWeight = FontWeightStyle.semiBold;
                    long labelColor = FilterColors.labelText;
                    float optionGap = 8;
                    // The label is set at 11 sp, semi-bold, in the label color, padded by the
                    // option gap of 8.
                    TextView2.text(modeLabel, androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(companion, 0.0F, 0.0F, 0.0F, optionGap, 7), labelColor, labelSize, labelWeight, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                    String vpnOnlyTitle = StringResources.string(R.string.app_filter_vpn_only, composer);
                    String vpnOnlySubtitle = StringResources.string(R.string.app_filter_vpn_only_subtitle, composer);
                    ObservableValue filterState = (StateHolder) state;
                    // Each option is marked only when mode equals its own constant, so at most one
                    // option is marked.
                    boolean includeOnly = ((AppPickerState) filterState.getValue()).mode == SplitTunnelMode.INCLUDE_ONLY;
                    // Each radio callback has its own replace group and remembered slot.
                    // FilterToggleAction(model, 0) serves include-only and
                    // FilterToggleAction(model, 1) serves exclude, and each is rebuilt only when
                    // model changes or its slot is empty.
                    composer.startReplaceGroup(1433560412);
                    AppPickerViewModel model = (AppPickerViewModel) owner;
                    boolean modelChanged = composer.changed(model);
                    Object includeAction = composer.rememberedValue();
                    if (modelChanged || includeAction == empty) {
                        includeAction = new FilterToggleAction(model, 0);
                        composer.updateRememberedValue(includeAction);
                    }
                    ClickAction onIncludeOnly = (ClickAction) includeAction;
                    composer.endGroup(false);
                    OptionRows.radioOption(vpnOnlyTitle, vpnOnlySubtitle, includeOnly, onIncludeOnly, composer, 0);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(companion, optionGap));
                    String excludeTitle = StringResources.string(R.string.app_filter_exclude, composer);
                    String excludeSubtitle = StringResources.string(R.string.app_filter_exclude_subtitle, composer);
                    boolean exclude = ((AppPickerState) filterState.getValue()).mode == SplitTunnelMode.EXCLUDE;
                    composer.startReplaceGroup(1433575191);
                    boolean modelChangedAgain = composer.changed(model);
                    Object excludeAction = composer.rememberedValue();
                    if (modelChangedAgain || excludeAction == empty) {
                        excludeAction = new FilterToggleAction(model, 1);
                        composer.updateRememberedValue(excludeAction);
                    }
                    ClickAction onExclude = (ClickAction) excludeAction;
                    composer.endGroup(false);
                    OptionRows.radioOption(excludeTitle, excludeSubtitle, exclude, onExclude, composer, 0);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(companion, sectionGap));
                    KeyEventUtils.divider(null, secondThickness, dividerColor, composer, 48, 1);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(companion, sectionGap));
                    // Closes the column node.
                    composer.endGroup(true);
                    return unit;
                }
            // List item that animates kind 1: it fades in and expands vertically when
            // isSplitEnabled turns true, and fades out and shrinks when it turns false.
            case 2:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ComposeUtils.checkParameterIsNotNull(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.canSkip()) {
                        composer.skipToGroupEnd();
                    } else {
                        ObservableValue filterState = (StateHolder) state;
                        // The content is a kind 1 instance sharing this owner and state, passed
                        // through rememberLambda under a fixed key.
                        androidx.compose.animation.AnimatedVisibilities.AnimatedVisibility(((AppPickerState) filterState.getValue()).isSplitEnabled, null, AnimationSpecs.fadeIn().plus(AnimationSpecs.expandVertically(null, 3)),
                                AnimationSpecs.fadeOut().plus(AnimationSpecs.shrinkVertically(null, 3)), null,
                                ComposeUtils.rememberLambda(367431367, new AppFilterContent(1, (AppPickerViewModel) owner, filterState), composer), composer, 1600512);
                    }
                    return unit;
                }
            // Search and selection block shown by kind 4: a bordered search row with an icon and a
            // text field, then a row with the selected count and the select-all and clear-all
            // buttons.
            case 3:
                {
                    VisibilityScope visibilityScope = (VisibilityScope) scope;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ComposeUtils.checkParameterIsNotNull(visibilityScope, "$this$AnimatedVisibility");
                    // The value 16 serves as the column padding and, further down, as the icon
                    // size.
                    float horizontalPadding = 16;
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(modifierCompanion, horizontalPadding, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(Alignment.arrangeTop, Dimens.alignStart, composer, 0);
                    int columnKeyHash = KeyEventUtils.compositeKeyHash(composer);
                    ComposeSlots columnLocals = composer.currentLocals();
                    Modifier columnMaterialized = ComposedModifiers.materialize(composer, paddedModifier);
                    ComposeStrings.companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeFactory setPolicy = ComposeNodeKeys.setMeasurePolicy;
                    ComposerSetter.set(composer, setPolicy, columnPolicy);
                    ComposeNodeFactory setLocals = ComposeNodeKeys.setLocals;
                    ComposerSetter.set(composer, setLocals, columnLocals);
                    ComposeNodeFactory setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), columnKeyHash)) {
                        StringConcat.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeNodeFactory setModifier = ComposeNodeKeys.setModifier;
                    ComposerSetter.set(composer, setModifier, columnMaterialized);
                    VerticalAlignment verticalAlignment = Dimens.alignCenterVertically;
                    FillElement fillWidth = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH;
                    float cornerSize = 12;
                    // Search box: full width, clipped to a rounded shape of 12, surface
                    // background, a border of width 1 in the border color with the same corners,
                    // and inner padding of 12 and 10.
                    Modifier searchBoxModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(ComposeUtils.applyBorder(androidx.compose.foundation.BasicModifiers.background(ComposeUtils.applyGraphicsLayer(fillWidth,
                            CornerRadius.rounded(cornerSize)), FilterColors.surface, DefaultShape.rectangle), 1, FilterColors.border, CornerRadius.rounded(cornerSize)), cornerSize, 10);
                    HorizontalArrangement arrangement = Alignment.arrangeStart;
                    BoxPolicy searchRowPolicy = BoxMeasure.measurePolicy(arrangement, verticalAlignment, composer, 48);
                    int searchRowKeyHash = KeyEventUtils.compositeKeyHash(composer);
                    ComposeSlots searchRowLocals = composer.currentLocals();
                    Modifier searchRowMaterialized = ComposedModifiers.materialize(composer, searchBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, setPolicy, searchRowPolicy);
                    ComposerSetter.set(composer, setLocals, searchRowLocals);
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), searchRowKeyHash)) {
                        StringConcat.updateKeyHash(searchRowKeyHash, composer, searchRowKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(composer, setModifier, searchRowMaterialized);
                    ImageVector searchIcon = IconCache.search;
                    // The icon vector is built once, on first use, and stored in the static
                    // IconCache.search, so later calls skip building the path.
                    if (searchIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColorBrush fill = new SolidColorBrush(ThemeColors.black);
                        PathBuilder path = new PathBuilder(1, false);
                        path.moveTo(15.5F, 14.0F);
                        path.horizontalLineToRelative(-0.79F);
                        path.lineToRelative(-0.28F, -0.27F);
                        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        path.lineToRelative(0.27F, 0.28F);
                        path.verticalLineToRelative(0.79F);
                        path.lineToRelative(5.0F, 4.99F);
                        path.lineTo(20.49F, 19.0F);
                        path.lineToRelative(-4.99F, -5.0F);
                        path.close();
                        path.moveTo(9.5F, 14.0F);
                        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        searchIcon = IconCache.search = builder.build();
                    }
                    long iconColor = FilterColors.secondaryText;
                    // The icon is tinted with the secondary text color at size 16 and followed by
                    // a gap 8 wide.
                    IconView.icon(searchIcon, null, androidx.compose.foundation.layout.SizeModifiers.size(modifierCompanion, horizontalPadding), iconColor, composer, 432, 0);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(8));
                    ObservableValue filterState = (StateHolder) state;
                    // The field shows searchQuery from the state. Each edit goes to
                    // model.onSearchQueryChanged through a remembered AdaptedFunction, which is
                    // rebuilt only when model changes or the slot is empty.
                    String query = ((AppPickerState) filterState.getValue()).searchQuery;
                    composer.startReplaceGroup(-1616916607);
                    AppPickerViewModel model = (AppPickerViewModel) owner;
                    boolean modelChanged = composer.changed(model);
                    Object queryAction = composer.rememberedValue();
                    if (modelChanged || queryAction == empty) {
                        queryAction = new AdaptedFunction(1, model, AppPickerViewModel.class, "onSearchQueryChanged",
                                "onSearchQueryChanged(Ljava/lang/String;)V", 0, 4);
                        composer.updateRememberedValue(queryAction);
                    }
                    ActionWrapper onQueryChanged = (ActionWrapper) queryAction;
                    composer.endGroup(false);
                    // Text is 14 sp in the primary color, and the cursor is painted in the accent
                    // color.
                    TextStyleHolder textStyle = new TextStyleHolder(FilterColors.primaryText, SpFontSize.sp(14), null, 0L, 0, 0L, 16777212);
                    SolidColorBrush cursorBrush = new SolidColorBrush(FilterColors.accent);
                    // The decoration lambda is a FilterSearchAction over the same state holder,
                    // remembered under a fixed key.
                    OutlinedField.textField(query, (RedeemCallback) onQueryChanged, fillWidth, false, textStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                            ComposeUtils.rememberLambda(-2106898769, new FilterSearchAction(filterState, 0), composer), composer, 100663680, 16088);
                    // Closes the search row node.
                    composer.endGroup(true);
                    float smallGap = 4;
                    // Count row: full width, padded by 4 on one side, and laid out like the search
                    // row.
                    Modifier countRowModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(fillWidth, 0.0F, smallGap, 0.0F, 0.0F, 13);
                    BoxPolicy countRowPolicy = BoxMeasure.measurePolicy(arrangement, verticalAlignment, composer, 48);
                    int countRowKeyHash = KeyEventUtils.compositeKeyHash(composer);
                    ComposeSlots countRowLocals = composer.currentLocals();
                    Modifier countRowMaterialized = ComposedModifiers.materialize(composer, countRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, setPolicy, countRowPolicy);
                    ComposerSetter.set(composer, setLocals, countRowLocals);
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), countRowKeyHash)) {
                        StringConcat.updateKeyHash(countRowKeyHash, composer, countRowKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(composer, setModifier, countRowMaterialized);
                    // The size of selectedPackages is the format argument; for example, three
                    // selected packages format the resource with 3.
                    String selectedCount = StringResources.formattedString(R.string.app_filter_selected_count, new Object[]{((AppPickerState) filterState.getValue()).selectedPackages.size()},
                            composer);
                    long countSize = SpFontSize.sp(12);
                    if (!(1.0F > 0.0)) {
                        PreconditionCheck.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The count text has weight 1, so it takes the space before the two buttons.
                    TextView2.text(selectedCount, new LayoutWeightElement(StringResources.coerceAtMost(1.0F, Float.MAX_VALUE), true), iconColor, countSize, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                    // The select-all and clear-all callbacks are each remembered in their own
                    // replace group, bound to model.onSelectAll and model.onClearAll.
                    composer.startReplaceGroup(-1616858344);
                    boolean selectChanged = composer.changed(model);
                    Object selectAction = composer.rememberedValue();
                    if (selectChanged || selectAction == empty) {
                        selectAction = new UiActionFunction(0, model, AppPickerViewModel.class, "onSelectAll", "onSelectAll()V", 0, 3);
                        composer.updateRememberedValue(selectAction);
                    }
                    ActionWrapper onSelectAll = (ActionWrapper) selectAction;
                    composer.endGroup(false);
                    MutableStateFlowFactory.textButton((ClickAction) onSelectAll, null, false, null, null, null, SelectIcons.selectAllContent, composer, 805306368, 510);
                    composer.startReplaceGroup(-1616846633);
                    boolean clearChanged = composer.changed(model);
                    Object clearAction = composer.rememberedValue();
                    if (clearChanged || clearAction == empty) {
                        clearAction = new UiActionFunction(0, model, AppPickerViewModel.class, "onClearAll", "onClearAll()V", 0, 4);
                        composer.updateRememberedValue(clearAction);
                    }
                    ActionWrapper onClearAll = (ActionWrapper) clearAction;
                    composer.endGroup(false);
                    MutableStateFlowFactory.textButton((ClickAction) onClearAll, null, false, null, null, null, SelectIcons.clearAllContent, composer, 805306368, 510);
                    // Closes the count row; a spacer 4 high follows, then the column ends.
                    composer.endGroup(true);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(modifierCompanion, smallGap));
                    composer.endGroup(true);
                    return unit;
                }
            case 4:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ComposeUtils.checkParameterIsNotNull(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.canSkip()) {
                        composer.skipToGroupEnd();
                    } else {
                        ObservableValue filterState = (StateHolder) state;
                        androidx.compose.animation.AnimatedVisibilities.AnimatedVisibility(((AppPickerState) filterState.getValue()).isSplitEnabled, null, AnimationSpecs.fadeIn().plus(AnimationSpecs.expandVertically(null, 3)),
                                AnimationSpecs.fadeOut().plus(AnimationSpecs.shrinkVertically(null, 3)), null,
                                ComposeUtils.rememberLambda(-1012353946, new AppFilterContent(3, (AppPickerViewModel) owner, filterState), composer), composer, 1600512);
                    }
                    return unit;
                }
            // Centered row padded by 14: an icon row with a timer icon and content built from the
            // HomeUiState in owner, a gap 8 wide, then a second icon row whose content uses the
            // PlanColors in state.
            default:
                {
                    VisibilityScope visibilityScope = (VisibilityScope) scope;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ComposeUtils.checkParameterIsNotNull(visibilityScope, "$this$AnimatedVisibility");
                    CenteredArrangement arrangement = Alignment.arrangeCenter;
                    Modifier topPadding = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(ModifierCompanion.instance, 0.0F, 14, 0.0F, 0.0F, 13);
                    BoxPolicy rowPolicy = BoxMeasure.measurePolicy(arrangement, Dimens.alignTop, composer, 6);
                    int rowKeyHash = KeyEventUtils.compositeKeyHash(composer);
                    ComposeSlots rowLocals = composer.currentLocals();
                    Modifier rowMaterialized = ComposedModifiers.materialize(composer, topPadding);
                    ComposeStrings.companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.nodeConstructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                    ComposerSetter.set(composer, ComposeNodeKeys.setLocals, rowLocals);
                    ComposeNodeFactory setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), rowKeyHash)) {
                        StringConcat.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(composer, ComposeNodeKeys.setModifier, rowMaterialized);
                    ImageVector timerIcon = IconHolder.timer;
                    // The timer vector is built once and kept in the static IconHolder.timer for
                    // later calls.
                    if (timerIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidColorBrush fill = new SolidColorBrush(ThemeColors.black);
                        PathBuilder path = new PathBuilder(1, false);
                        path.moveTo(15.0F, 1.0F);
                        path.horizontalLineTo(9.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineTo(1.0F);
                        path.close();
                        path.moveTo(11.0F, 14.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineTo(8.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineTo(14.0F);
                        path.close();
                        path.moveTo(19.03F, 7.39F);
                        path.lineToRelative(1.42F, -1.42F);
                        path.curveToRelative(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
                        path.lineToRelative(-1.42F, 1.42F);
                        path.curveTo(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                        path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.reflectiveCurveToRelative(4.02F, 9.0F, 9.0F, 9.0F);
                        path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                        path.curveTo(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                        path.reflectiveCurveToRelative(3.13F, -7.0F, 7.0F, -7.0F);
                        path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                        path.reflectiveCurveTo(15.87F, 20.0F, 12.0F, 20.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        timerIcon = builder.build();
                        IconHolder.timer = timerIcon;
                    }
                    // Each row's content lambda is remembered under its own fixed key; here owner
                    // must be a HomeUiState and state a PlanColors, or the casts fail.
                    ScreenComponents.IconRow(timerIcon, ComposeUtils.rememberLambda(1089438116, new StateAction((HomeUiState) owner, 0), composer), composer, 48);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(8));
                    ScreenComponents.IconRow(IconDefaults.icon(), ComposeUtils.rememberLambda(-1504254373, new HomeAction((PlanColors) state, 7), composer), composer, 48);
                    composer.endGroup(true);
                    return unit;
                }
        }
    }
}
