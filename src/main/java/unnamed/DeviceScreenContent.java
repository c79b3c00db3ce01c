/*
 * Draws one of three Compose UIs, chosen by kind: the navigation bar items, the devices screen, or
 * the payment overlay. The constructor fixes the kind and three untyped values, and each branch of
 * invoke casts them to the types it needs. The four-argument constructor stores its arguments
 * rotated, so each branch reads them from particular fields. invoke receives a receiver scope, the
 * Composer and boxed change flags. Each layout node it opens with startReusableNode must be closed
 * by a matching end(true) in reverse order. Remembered click actions live in composer slots inside
 * their own replace groups.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.vellavik.harborvpn.R;

import java.util.List;

/**
 * Acts as a three-argument composable lambda whose whole behaviour is fixed at construction, since
 * all four fields are final.
 */
public final class DeviceScreenContent implements ComposableFunction3 {
    public final int kind;
    /**
     * Holds the selected NavTab for kind 1, the HomeUiState for kind 0, and the PaymentSession for
     * the overlay.
     */
    public final Object data;
    /**
     * Holds the RedeemCallback for kind 1, the dialog-flag MutableValue for kind 0, and the cancel
     * ClickAction for the overlay.
     */
    public final Object handler;
    /**
     * Holds PlanColors for kinds 0 and 1, and the Context for the overlay, which uses its own
     * fixed PaymentColors instead.
     */
    public final Object colors;

    /**
     * Builds a kind-1 instance with no rotation: the tab goes straight to data, the callback to
     * handler and the colours to colors.
     */
    public DeviceScreenContent(NavTab tab, RedeemCallback vm, PlanColors colors) {
        this.kind = 1;
        this.data = tab;
        this.handler = vm;
        this.colors = colors;
    }

    /**
     * Arguments are stored rotated: the first goes to colors, the second to data, the third to
     * handler. Kind 0 expects PlanColors, HomeUiState, the dialog flag (MutableValue) in that order; the payment
     * overlay expects Context, PaymentSession, the cancel ClickAction.
     */
    public DeviceScreenContent(Object data, Object handler, Object colors, int kind) {
        this.kind = kind;
        this.colors = data;
        this.data = handler;
        this.handler = colors;
    }

    // kind 0: devices screen, 1: navigation bar items, otherwise: payment overlay
    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        // Copies the fields into locals once, so every branch below reads the same values for the
        // whole call.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object handler = this.handler;
        Object data = this.data;
        Object colors = this.colors;
        // The sentinel that rememberedValue returns for a slot that has never been filled; each
        // remember block below compares against it to decide whether to build its value.
        SlotMarker empty = ComposerCompanion.EMPTY;
        switch (this.kind) {
            case 1: {
                ButtonScope rowScope = (ButtonScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                // The receiver must be the NavigationBar row scope; the items are emitted into it.
                ComposeUtils.checkParameterIsNotNull(rowScope, "$this$NavigationBar");
                // If the caller's flags say nothing about the scope (bits 2 and 4 both clear), the
                // composer decides: 4 when the scope changed, 2 when it did not.
                if ((6 & intValue) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                // Skips only when bit 0 is clear, bit 1 is set and bit 4 is set. For example,
                // flags 16 with an unchanged scope become 18 and may skip; with a changed scope
                // they become 20, 20 & 0x13 is 16, and the items are redrawn.
                if ((intValue & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits one navigation item per entry in the shared navItems list, in list
                    // order.
                    for (NavItem navItem : (List<NavItem>) ScreenComponents.navItems) {
                        NavTab tab = navItem.tab;
                        // Compares by reference, so exactly the item whose tab is the stored tab
                        // is marked selected.
                        boolean selected = (NavTab) data == tab;
                        // Wraps the remembered click action in its own replace group so its slot
                        // stays separate from the slots of the other items in the loop.
                        composer.startReplaceGroup(-525617474);
                        RedeemCallback callback = (RedeemCallback) handler;
                        boolean changed = composer.changed(callback) | composer.changed(navItem);
                        Object remembered = composer.rememberedValue();
                        // Rebuilds the action whenever the callback or the item changes, so a tap
                        // never runs against a stale callback or item.
                        if (changed || remembered == empty) {
                            remembered = new PairAction(4, callback, navItem);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        // Closes the replace group opened above; false marks that no layout node
                        // was emitted inside it.
                        composer.end(false);
                        // Remembers two lambdas under distinct keys: NavItemContent mode 0 draws
                        // the icon and mode 1 draws the label of the same item.
                        RememberedLambda icon = ComposeUtils.rememberLambda(-1998735579, new NavItemContent(navItem, 0), composer);
                        RememberedLambda label = ComposeUtils.rememberLambda(-806083864, new NavItemContent(navItem, 1), composer);
                        PlanColors planColors = (PlanColors) colors;
                        long unspecified = ColorValue.UNSPECIFIED;
                        // Reads the current colour palette from the composition local, so theme
                        // changes flow into the fallback colours.
                        ColorPalette scheme = (ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLORS);
                        NavItemColors defaults = scheme.navItemColors;
                        // Builds the default item colours once per palette and caches them on the
                        // palette, so later items and later recompositions reuse the same object.
                        if (defaults == null) {
                            ColorToken inactiveIcon;
                            ColorToken inactiveLabel;
                            defaults = new NavItemColors(ColorSchemeLocals.fromToken(scheme, NavBarTokens.ACTIVE_ICON),
                                    ColorSchemeLocals.fromToken(scheme, NavBarTokens.ACTIVE_LABEL),
                                    ColorSchemeLocals.fromToken(scheme, NavBarTokens.ACTIVE_INDICATOR),
                                    ColorSchemeLocals.fromToken(scheme, inactiveIcon = NavBarTokens.INACTIVE_ICON),
                                    ColorSchemeLocals.fromToken(scheme, inactiveLabel = NavBarTokens.INACTIVE_LABEL),
                                    ColorValue.withAlpha(0.38F, ColorSchemeLocals.fromToken(scheme, inactiveIcon)),
                                    ColorValue.withAlpha(0.38F, ColorSchemeLocals.fromToken(scheme, inactiveLabel)));
                            scheme.navItemColors = defaults;
                        }
                        // 16L is the unspecified colour; such entries fall back to the theme defaults
                        long accent = planColors.accent;
                        // The plan accent feeds both the selected icon and the selected text. If
                        // accent is 16L, both fall back to their own theme defaults; otherwise
                        // both take the same accent value.
                        long iconColor = accent != 16L ? accent : defaults.selectedIconColor;
                        if (accent == 16L) {
                            accent = defaults.selectedTextColor;
                        }
                        // The selection indicator takes the plan card background, or the theme
                        // indicator colour when that is 16L.
                        long indicator = planColors.cardBackground;
                        if (indicator == 16L) {
                            indicator = defaults.indicatorColor;
                        }
                        // Unselected icon and text both come from textSecondary, with separate
                        // theme fallbacks when it is 16L.
                        long secondary = planColors.textSecondary;
                        long unselectedIcon = secondary != 16L ? secondary : defaults.unselectedIconColor;
                        if (secondary == 16L) {
                            secondary = defaults.unselectedTextColor;
                        }
                        // ColorValue.UNSPECIFIED goes through the same 16L test, so when it equals
                        // 16L the disabled icon and text colours come from the cached defaults.
                        long disabledIcon = unspecified != 16L ? unspecified : defaults.disabledIconColor;
                        if (unspecified == 16L) {
                            unspecified = defaults.disabledTextColor;
                        }
                        // Passes on only bits 1 to 3 of the flags, which hold the scope state
                        // worked out above, ORed with fixed flags. For example, flags 20 give 20 &
                        // 0xe = 4, and then 4 | 0x180c00 is passed.
                        NavBarItems.navigationBarItem(rowScope, selected, onClick, icon, null, false, label, false,
                                new NavItemColors(iconColor, accent, indicator, unselectedIcon, secondary, disabledIcon,
                                        unspecified),
                                composer, intValue & 0xe | 0x180c00);
                    }
                }
                return unit;
            }
            case 0: {
                androidx.compose.foundation.layout.BoxContentScope boxScope = (androidx.compose.foundation.layout.BoxContentScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                ComposeUtils.checkParameterIsNotNull(boxScope, "$this$PullToRefreshBox");
                // There is no per-argument check here: the branch skips when bit 4 is set and bit
                // 0 is clear, as with 16, while 17 forces a redraw.
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The screen is one full-size column that scrolls vertically, with its scroll
                    // state remembered across recompositions.
                    Modifier scrolled = ScrollModifiers.verticalScroll(
                            ContentModifiers.decorate(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE),
                            ScrollModifiers.rememberScrollState(composer));
                    float screenPadding = 20;
                    // Pads the scrolled column with the 20 screen padding; that same value later
                    // sets the spacer heights between sections.
                    Modifier padded = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(scrolled, screenPadding, 0.0F, 2);
                    VerticalAlignment top = Alignment.TOP;
                    HorizontalAlignment start = Dimens.horizontalStart;
                    // The measure policy, key hash, locals and materialized modifier are all read
                    // before the node starts, and are then written into the node below.
                    ColumnMeasure columnPolicy = ColumnPolicy.columnMeasurePolicy(top, start, composer, 0);
                    int columnKeyHash = ComposeSlotTable.currentKeyHash(composer);
                    ComposeSlots columnLocals = composer.currentLocals();
                    Modifier columnModifier = ComposedModifiers.materialize(composer, padded);
                    ComposeStrings.INSTANCE.getClass();
                    NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // Each layout node follows the same steps: start a reusable node, create it on
                    // first insertion or reuse the existing one, then set its policy, locals, key
                    // hash and modifier before emitting children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeFactory setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                    CoroutineUtils.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeNodeFactory setLocals = ComposeNodeKeys.SET_LOCALS;
                    CoroutineUtils.set(composer, setLocals, columnLocals);
                    ComposeNodeFactory setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    // Writes the key hash only on first insertion or when the stored value
                    // differs, which avoids rewriting the node when nothing changed.
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), columnKeyHash)) {
                        StringConcat.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeNodeFactory setModifier = ComposeNodeKeys.SET_MODIFIER;
                    CoroutineUtils.set(composer, setModifier, columnModifier);
                    // 16 is used for the spacer under the screen top and, further down, as the
                    // inner padding of the device card.
                    float gap = 16;
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, gap));
                    String title = StringResources.stringResource(R.string.nav_devices, composer);
                    FontWeightStyle titleWeight = FontWeightStyle.TITLE;
                    long titleSize = SpFontSize.sp(22);
                    PlanColors planColors = (PlanColors) colors;
                    TextView2.text(title, null, planColors.textPrimary, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597440, 0, 262058);
                    // 18 is used for the spacer under the title, the corner radius of the device
                    // card and the size of the notice icon.
                    float cardGap = 18;
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, cardGap));
                    FillElement fillWidth = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH;
                    Modifier cardShape = ComposeUtils.applyGraphicsLayer(fillWidth, CornerRadius.rounded(cardGap));
                    BorderStyle rectangle = DefaultShape.RECTANGLE;
                    // Padding comes after the background in the chain, so the card colour fills
                    // the rounded shape and the 16 padding sits inside it.
                    Modifier card = androidx.compose.foundation.layout.PaddingModifiers.padding(
                            androidx.compose.foundation.BasicModifiers.background(cardShape, planColors.cardBackground, rectangle), gap);
                    ColumnMeasure cardPolicy = ColumnPolicy.columnMeasurePolicy(top, start, composer, 0);
                    int cardKeyHash = ComposeSlotTable.currentKeyHash(composer);
                    ComposeSlots cardLocals = composer.currentLocals();
                    Modifier cardModifier = ComposedModifiers.materialize(composer, card);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(composer, setMeasurePolicy, cardPolicy);
                    CoroutineUtils.set(composer, setLocals, cardLocals);
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), cardKeyHash)) {
                        StringConcat.updateKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
                    }
                    CoroutineUtils.set(composer, setModifier, cardModifier);
                    CrossAxisAlignment verticalCenter = Dimens.verticalCenter;
                    HorizontalSpacing rowStart = Alignment.START;
                    // The card holds a single row, centred vertically: icon box, spacer, label
                    // column, then status badge.
                    BoxPolicy rowPolicy = BoxMeasure.rowMeasurePolicy(rowStart, verticalCenter, composer, 48);
                    int rowKeyHash = ComposeSlotTable.currentKeyHash(composer);
                    ComposeSlots rowLocals = composer.currentLocals();
                    Modifier rowModifier = ComposedModifiers.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(composer, setMeasurePolicy, rowPolicy);
                    CoroutineUtils.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), rowKeyHash)) {
                        StringConcat.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CoroutineUtils.set(composer, setModifier, rowModifier);
                    BoxAlignment center = Dimens.center;
                    // The icon box is 42 square with corner radius 12. It is filled with onCard at
                    // 12% alpha and holds a centred icon of size 22.
                    Modifier iconSize = androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 42);
                    // 12 is also used for the spacer after the icon box, the notice corner radius,
                    // the button shape and the progress indicator size in the overlay.
                    float corner = 12;
                    Modifier iconShape = ComposeUtils.applyGraphicsLayer(iconSize, CornerRadius.rounded(corner));
                    long onCard = planColors.onCard;
                    Modifier iconBackground = androidx.compose.foundation.BasicModifiers.background(iconShape,
                            ColorValue.withAlpha(0.12F, onCard), rectangle);
                    RowMeasure iconPolicy = RowPolicy.boxMeasurePolicy(center, false);
                    int iconKeyHash = ComposeSlotTable.currentKeyHash(composer);
                    ComposeSlots iconLocals = composer.currentLocals();
                    Modifier iconModifier = ComposedModifiers.materialize(composer, iconBackground);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(composer, setMeasurePolicy, iconPolicy);
                    CoroutineUtils.set(composer, setLocals, iconLocals);
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), iconKeyHash)) {
                        StringConcat.updateKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
                    }
                    CoroutineUtils.set(composer, setModifier, iconModifier);
                    IconView.icon(HarborUiUtils.deviceIcon(), null,
                            androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 22), planColors.onCard, composer, 432, 0);
                    // Closes the icon box node opened above.
                    composer.end(true);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(corner));
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set lets the label column take all the row width left
                    // after the icon, the spacer and the badge, which pushes the badge to the
                    // row's end.
                    LayoutWeightElement element = new LayoutWeightElement(
                            StringResources.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    ColumnMeasure labelPolicy = ColumnPolicy.columnMeasurePolicy(top, start, composer, 0);
                    int labelKeyHash = ComposeSlotTable.currentKeyHash(composer);
                    ComposeSlots labelLocals = composer.currentLocals();
                    Modifier labelModifier = ComposedModifiers.materialize(composer, element);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(composer, setMeasurePolicy, labelPolicy);
                    CoroutineUtils.set(composer, setLocals, labelLocals);
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), labelKeyHash)) {
                        StringConcat.updateKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash);
                    }
                    CoroutineUtils.set(composer, setModifier, labelModifier);
                    String thisDevice = StringResources.stringResource(R.string.this_device, composer);
                    long labelSize = SpFontSize.sp(15);
                    FontWeightStyle labelWeight = FontWeightStyle.LABEL;
                    TextView2.text(thisDevice, null, planColors.onCard, labelSize, labelWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1597440, 0, 262058);
                    String accountLabel = ((HomeUiState) data).accountLabel;
                    // The fallback string is read only when accountLabel is null. This conditional
                    // composable call is kept inside its own replace group so the slot layout
                    // stays stable whichever path is taken.
                    composer.startReplaceGroup(-237980816);
                    String account = accountLabel == null
                            ? StringResources.stringResource(R.string.signed_in_fallback, composer)
                            : accountLabel;
                    composer.end(false);
                    long accountSize = SpFontSize.sp(13);
                    // The account line uses onCard at 75% alpha, which sets it apart from the
                    // full-strength device label above it.
                    TextView2.text(account, null, ColorValue.withAlpha(0.75F, onCard), accountSize, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // Closes the label column.
                    composer.end(true);
                    // Radius 100 rounds the badge background into a pill for any small badge
                    // height.
                    Modifier badge = androidx.compose.foundation.BasicModifiers.background(
                            ComposeUtils.applyGraphicsLayer(emptyModifier, CornerRadius.rounded(100)),
                            ColorValue.withAlpha(0.12F, onCard), rectangle);
                    float badgeHorizontal = 10;
                    float badgeVertical = 5;
                    // Pads the badge by 10 and 5. The 5 also sets the width of the spacer between
                    // the dot and the text, and the 10 sets the spacer after the notice icon.
                    Modifier badgePadded = androidx.compose.foundation.layout.PaddingModifiers.padding(badge, badgeHorizontal, badgeVertical);
                    BoxPolicy badgePolicy = BoxMeasure.rowMeasurePolicy(rowStart, verticalCenter, composer, 48);
                    int badgeKeyHash = ComposeSlotTable.currentKeyHash(composer);
                    ComposeSlots badgeLocals = composer.currentLocals();
                    Modifier badgeModifier = ComposedModifiers.materialize(composer, badgePadded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(composer, setMeasurePolicy, badgePolicy);
                    CoroutineUtils.set(composer, setLocals, badgeLocals);
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), badgeKeyHash)) {
                        StringConcat.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                    }
                    CoroutineUtils.set(composer, setModifier, badgeModifier);
                    // Draws a circular accent dot of size 7 as the badge's status marker.
                    RowPolicy.box(androidx.compose.foundation.BasicModifiers.background(ComposeUtils.applyGraphicsLayer(
                            androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 7), CornerRadius.CIRCLE),
                            planColors.accent, rectangle), composer, 0);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(badgeVertical));
                    String activeNow = StringResources.stringResource(R.string.active_now, composer);
                    long activeSize = SpFontSize.sp(12);
                    TextView2.text(activeNow, null, planColors.onCard, activeSize, labelWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1597440, 0, 262058);
                    // These three ends close, in order, the badge row, the card row and the card
                    // column.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, screenPadding));
                    // The notice box is full width with radius 12, filled with noticeBackground
                    // and outlined by a 1-wide noticeBorder stroke of the same shape.
                    Modifier notice = androidx.compose.foundation.BasicModifiers.background(
                            ComposeUtils.applyGraphicsLayer(fillWidth, CornerRadius.rounded(corner)),
                            planColors.noticeBackground, rectangle);
                    RoundedShape noticeShape = CornerRadius.rounded(corner);
                    Modifier noticeBordered = ComposeUtils.applyBorder(notice, 1, planColors.noticeBorder, noticeShape);
                    float noticePadding = 14;
                    // 14 pads the notice box inside and, below it, sets the spacer height before
                    // the policy text.
                    Modifier noticePadded = androidx.compose.foundation.layout.PaddingModifiers.padding(noticeBordered, noticePadding);
                    BoxPolicy noticePolicy = BoxMeasure.rowMeasurePolicy(rowStart, verticalCenter, composer, 48);
                    int noticeKeyHash = ComposeSlotTable.currentKeyHash(composer);
                    ComposeSlots noticeLocals = composer.currentLocals();
                    Modifier noticeModifier = ComposedModifiers.materialize(composer, noticePadded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(composer, setMeasurePolicy, noticePolicy);
                    CoroutineUtils.set(composer, setLocals, noticeLocals);
                    if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), noticeKeyHash)) {
                        StringConcat.updateKeyHash(noticeKeyHash, composer, noticeKeyHash, setKeyHash);
                    }
                    CoroutineUtils.set(composer, setModifier, noticeModifier);
                    IconView.icon(DefaultIcon.noticeIcon(), null,
                            androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, cardGap), planColors.accent, composer, 432,
                            0);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(badgeHorizontal));
                    String lostPhone = StringResources.stringResource(R.string.devices_lost_phone, composer);
                    long lostPhoneSize = SpFontSize.sp(13);
                    long lostPhoneLineHeight = SpFontSize.sp(18);
                    // The notice text sets an explicit line height of 18 for its size-13 text,
                    // while the policy text below uses 19.
                    TextView2.text(lostPhone, null, planColors.textPrimary, lostPhoneSize, null, null, 0L, null, lostPhoneLineHeight,
                            0, false, 0, 0, null, composer, 24576, 48, 260074);
                    composer.end(true);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, noticePadding));
                    String policyExplain = StringResources.stringResource(R.string.devices_policy_explain, composer);
                    long policySize = SpFontSize.sp(13);
                    long policyLineHeight = SpFontSize.sp(19);
                    TextView2.text(policyExplain, null, planColors.textSecondary, policySize, null, null, 0L, null,
                            policyLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, screenPadding));
                    String logoutHint = StringResources.stringResource(R.string.devices_logout_all_hint, composer);
                    long hintSize = SpFontSize.sp(12);
                    long hintLineHeight = SpFontSize.sp(17);
                    TextView2.text(logoutHint, null, planColors.textSecondary, hintSize, null, null, 0L, null, hintLineHeight,
                            0, false, 0, 0, null, composer, 24576, 48, 260074);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, corner));
                    // The logout button is full width and 50 high, with radius 12.
                    Modifier buttonSize = androidx.compose.foundation.layout.SizeModifiers.height(fillWidth, 50);
                    RoundedShape buttonShape = CornerRadius.rounded(corner);
                    // The button outline is 1.5 wide and uses the danger colour at 50% alpha.
                    StrokeSpec buttonBorder = ComposeSlotTable.borderStroke((float) 1.5,
                            ColorValue.withAlpha(0.5F, planColors.danger));
                    long unspecified = ColorValue.UNSPECIFIED;
                    // Starts from the outlined defaults of the current palette and replaces only
                    // the second colour with danger; the other three stay UNSPECIFIED.
                    ButtonColorSet buttonColors = ButtonStyles
                            .outlinedColors((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL_COLORS))
                            .copy(unspecified, planColors.danger, unspecified, unspecified);
                    composer.startReplaceGroup(1786115412);
                    Object remembered = composer.rememberedValue();
                    // Created once when the slot is empty and never re-keyed, so later
                    // recompositions keep the action built from the first dialog flag seen.
                    if (remembered == empty) {
                        remembered = new IndexedAction((MutableValue) handler, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    ClickAction onLogoutAll = (ClickAction) remembered;
                    composer.end(false);
                    // The button's content comes from a shared singleton composable; this code
                    // supplies only the click action, shape, colours and border.
                    OutlinedButtons.outlinedButton(onLogoutAll, buttonSize, false, buttonShape, buttonColors, buttonBorder,
                            null, ComposableSingletons.logoutAllContent, composer, 805306422, 420);
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 24));
                    // Closes the scrolling outer column opened at the start of this branch.
                    composer.end(true);
                }
                return unit;
            }
            default: {
                AnimatedScope animatedScope = (AnimatedScope) scope;
                Composer composer = (Composer) composerObject;
                ((Number) flags).intValue();
                // The receiver must be the AnimatedVisibility scope, and the scrim and sheet are
                // drawn inside it.
                ComposeUtils.checkParameterIsNotNull(animatedScope, "$this$AnimatedVisibility");
                BoxAlignment center = Dimens.center;
                FillElement fillSize = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE;
                // The scrim is black at 75% alpha and fills the whole size available to the
                // overlay.
                long scrimColor = ColorValue.withAlpha(0.75F, ColorValue.BLACK);
                BorderStyle rectangle = DefaultShape.RECTANGLE;
                Modifier scrim = androidx.compose.foundation.BasicModifiers.background(fillSize, scrimColor, rectangle);
                // Remembers one interaction source for the scrim, built only the first time the
                // slot is empty.
                composer.startReplaceGroup(-1615683672);
                Object rememberedSource = composer.rememberedValue();
                if (rememberedSource == empty) {
                    rememberedSource = new MutableInteractionSource();
                    composer.updateRememberedValue(rememberedSource);
                }
                MutableInteractionSource scrimSource = (MutableInteractionSource) rememberedSource;
                composer.end(false);
                // Remembers the scrim's click action once; it has no keys, so it is never rebuilt.
                composer.startReplaceGroup(-1615680829);
                Object rememberedAction = composer.rememberedValue();
                if (rememberedAction == empty) {
                    rememberedAction = new SimpleAction(10);
                    composer.updateRememberedValue(rememberedAction);
                }
                ClickAction scrimClick = (ClickAction) rememberedAction;
                composer.end(false);
                // Makes the whole scrim clickable with the remembered source and action.
                Modifier scrimClickable = androidx.compose.foundation.BasicModifiers.clickableWithDefaults(scrim, scrimSource, null, false, null, scrimClick,
                        28);
                RowMeasure scrimPolicy = RowPolicy.boxMeasurePolicy(center, false);
                // The key hash is taken directly from the composer's compound key here, instead of
                // through the helper the devices branch uses.
                int scrimKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSlots scrimLocals = composer.currentLocals();
                Modifier scrimModifier = ComposedModifiers.materialize(composer, scrimClickable);
                ComposeStrings.INSTANCE.getClass();
                NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeFactory setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                CoroutineUtils.set(composer, setMeasurePolicy, scrimPolicy);
                ComposeNodeFactory setLocals = ComposeNodeKeys.SET_LOCALS;
                CoroutineUtils.set(composer, setLocals, scrimLocals);
                ComposeNodeFactory setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), scrimKeyHash)) {
                    StringConcat.updateKeyHash(scrimKeyHash, composer, scrimKeyHash, setKeyHash);
                }
                ComposeNodeFactory setModifier = ComposeNodeKeys.SET_MODIFIER;
                CoroutineUtils.set(composer, setModifier, scrimModifier);
                HorizontalAlignment horizontalCenter = Dimens.horizontalCenter;
                float sheetSpacing = 24;
                // The sheet chain is built inside out: side padding of 24, a clip to a 24-radius
                // shape, the sheet background, then a 1-wide border on the same 24-radius shape.
                Modifier sheet = ComposeUtils.applyBorder(androidx.compose.foundation.BasicModifiers.background(ComposeUtils.applyGraphicsLayer(
                        androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(emptyModifier, sheetSpacing, 0.0F, 2),
                        CornerRadius.rounded(sheetSpacing)), PaymentColors.SHEET_BACKGROUND, rectangle), 1,
                        PaymentColors.SHEET_BORDER, CornerRadius.rounded(sheetSpacing));
                // The sheet has its own remembered interaction source and action, separate from
                // the scrim's pair.
                composer.startReplaceGroup(-912058841);
                Object rememberedSheetSource = composer.rememberedValue();
                if (rememberedSheetSource == empty) {
                    rememberedSheetSource = new MutableInteractionSource();
                    composer.updateRememberedValue(rememberedSheetSource);
                }
                MutableInteractionSource sheetSource = (MutableInteractionSource) rememberedSheetSource;
                composer.end(false);
                composer.startReplaceGroup(-912055870);
                Object rememberedSheetAction = composer.rememberedValue();
                if (rememberedSheetAction == empty) {
                    rememberedSheetAction = new SimpleAction(10);
                    composer.updateRememberedValue(rememberedSheetAction);
                }
                ClickAction sheetClick = (ClickAction) rememberedSheetAction;
                composer.end(false);
                // The inner padding of 24 comes after the clickable, so the whole padded sheet
                // area responds to taps.
                Modifier sheetPadded = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(sheet,
                        sheetSource, null, false, null, sheetClick, 28), sheetSpacing);
                // Children of the sheet are stacked from the top and centred horizontally.
                ColumnMeasure sheetPolicy = ColumnPolicy.columnMeasurePolicy(Alignment.TOP, horizontalCenter, composer, 48);
                int sheetKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSlots sheetLocals = composer.currentLocals();
                Modifier sheetModifier = ComposedModifiers.materialize(composer, sheetPadded);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CoroutineUtils.set(composer, setMeasurePolicy, sheetPolicy);
                CoroutineUtils.set(composer, setLocals, sheetLocals);
                if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), sheetKeyHash)) {
                    StringConcat.updateKeyHash(sheetKeyHash, composer, sheetKeyHash, setKeyHash);
                }
                CoroutineUtils.set(composer, setModifier, sheetModifier);
                String title = StringResources.stringResource(R.string.payment_complete_title, composer);
                long titleSize = SpFontSize.sp(17);
                FontWeightStyle titleWeight = FontWeightStyle.TITLE;
                TextView2.text(title, null, PaymentColors.TITLE, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262058);
                float smallGap = 6;
                // The 6 gap and the resource id both go to spacedString, which returns the body
                // text shown under the title.
                String browserOpened = StringConcat.spacedString(emptyModifier, smallGap, composer,
                        R.string.payment_browser_opened, composer);
                long bodySize = SpFontSize.sp(12);
                long bodyColor = PaymentColors.BODY;
                long bodyLineHeight = SpFontSize.sp(18);
                TextView2.text(browserOpened, null, bodyColor, bodySize, null, null, 0L, new TextAlignValue(3),
                        bodyLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 259050);
                float gap = 16;
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, gap));
                Modifier buttonSize = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH, 44);
                float corner = 12;
                Modifier buttonShape = ComposeUtils.applyGraphicsLayer(buttonSize, CornerRadius.rounded(corner));
                // Both gradient stops hold the same accent, so the button's gradient brush shows
                // one flat colour.
                ColorValue[] gradientStops = new ColorValue[2];
                long accent = PaymentColors.ACCENT;
                gradientStops[0] = new ColorValue(accent);
                gradientStops[1] = new ColorValue(accent);
                Modifier buttonBackground = androidx.compose.foundation.BasicModifiers.backgroundWithDefaults(buttonShape,
                        VerticalAlignment.gradientOf(ArrayHelpers.asList(gradientStops)), null, 6);
                // Rebuilds the reopen action when the Context instance or the session changes, so
                // it always uses the current pair.
                composer.startReplaceGroup(-2013264044);
                Context context = (Context) colors;
                boolean contextChanged = composer.changedInstance(context);
                PaymentSession session = (PaymentSession) data;
                boolean changed = contextChanged | composer.changed(session);
                Object rememberedReopen = composer.rememberedValue();
                if (changed || rememberedReopen == empty) {
                    rememberedReopen = new PairAction(9, context, session);
                    composer.updateRememberedValue(rememberedReopen);
                }
                ClickAction onReopen = (ClickAction) rememberedReopen;
                composer.end(false);
                // The reopen button is 44 high, full width, with radius 12, and taps go to the
                // remembered reopen action.
                Modifier buttonClickable = androidx.compose.foundation.BasicModifiers.clickableWithDefaults(buttonBackground, false, null, onReopen, 7);
                RowMeasure buttonPolicy = RowPolicy.boxMeasurePolicy(center, false);
                int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSlots buttonLocals = composer.currentLocals();
                Modifier buttonModifier = ComposedModifiers.materialize(composer, buttonClickable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CoroutineUtils.set(composer, setMeasurePolicy, buttonPolicy);
                CoroutineUtils.set(composer, setLocals, buttonLocals);
                if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), buttonKeyHash)) {
                    StringConcat.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                }
                CoroutineUtils.set(composer, setModifier, buttonModifier);
                String reopen = StringResources.stringResource(R.string.payment_reopen, composer);
                long reopenSize = SpFontSize.sp(13);
                FontWeightStyle labelWeight = FontWeightStyle.LABEL;
                TextView2.text(reopen, null, ColorValue.WHITE, reopenSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597824, 0, 262058);
                // Closes the reopen button box.
                composer.end(true);
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 14));
                CrossAxisAlignment verticalCenter = Dimens.verticalCenter;
                BoxPolicy rowPolicy = BoxMeasure.rowMeasurePolicy(Alignment.START, verticalCenter, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSlots rowLocals = composer.currentLocals();
                Modifier rowModifier = ComposedModifiers.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CoroutineUtils.set(composer, setMeasurePolicy, rowPolicy);
                CoroutineUtils.set(composer, setLocals, rowLocals);
                if (composer.inserting || !ComposeUtils.equalsNullSafe(composer.rememberedValue(), rowKeyHash)) {
                    StringConcat.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                CoroutineUtils.set(composer, setModifier, rowModifier);
                // Shows a 12-size progress ring with stroke 1.5 in the accent colour, next to the
                // checking text.
                ProgressIndicators.circularIndicator(androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, corner), accent,
                        (float) 1.5, 0L, 0, 0.0F, composer, 390, 56);
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(smallGap));
                String checking = StringResources.stringResource(R.string.payment_checking, composer);
                long checkingSize = SpFontSize.sp(11);
                long mutedColor = PaymentColors.MUTED;
                TextView2.text(checking, null, mutedColor, checkingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122);
                // Closes the row holding the progress ring and the checking text.
                composer.end(true);
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, gap));
                String cancel = StringResources.stringResource(R.string.action_cancel, composer);
                long cancelSize = SpFontSize.sp(12);
                // The cancel text is made clickable with the handler, which the overlay treats as
                // a ClickAction.
                TextView2.text(cancel, androidx.compose.foundation.BasicModifiers.clickableWithDefaults(emptyModifier, false, null, (ClickAction) handler, 7),
                        mutedColor, cancelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                // The two ends close the sheet column and then the scrim box.
                composer.end(true);
                composer.end(true);
                return unit;
            }
        }
    }
}
