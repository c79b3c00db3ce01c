/*
 * Renders the contents of several buttons, a list row, a chip and an activation notice from one
 * three-argument composable class whose variant number picks the body. invoke() receives a
 * receiver scope, the Composer and an int of change flags. Most variants test the flags together
 * with Composer.getSkipping() to either emit content or skip to the group end, and every branch
 * returns Unit. The layout variants open nodes with startReusableNode, create or reuse each node,
 * apply measure policy, locals, key hash and modifier, and close nodes with end(true) in reverse
 * order of opening.
 */
package unnamed;


import com.vellavik.harborvpn.R;
import kotlin.Unit;

public final class DialogButtonContent implements ComposableFunction3 {
    /**
     * Variants 0 to 14 belong to these shared instances; variants 8 and 12 render the same cancel
     * label with identical arguments.
     */
    public static final DialogButtonContent filterSave = new DialogButtonContent(0);
    public static final DialogButtonContent filterSelectAll = new DialogButtonContent(1);
    public static final DialogButtonContent filterSelectNone = new DialogButtonContent(2);
    public static final DialogButtonContent itemRow = new DialogButtonContent(3);
    public static final DialogButtonContent createAccountButton = new DialogButtonContent(4);
    public static final DialogButtonContent replaceButton = new DialogButtonContent(5);
    public static final DialogButtonContent keepCurrentButton = new DialogButtonContent(6);
    public static final DialogButtonContent removeButton = new DialogButtonContent(7);
    public static final DialogButtonContent cancelButton = new DialogButtonContent(8);
    public static final DialogButtonContent updateLaterButton = new DialogButtonContent(9);
    public static final DialogButtonContent updateButton = new DialogButtonContent(10);
    public static final DialogButtonContent logoutAllButton = new DialogButtonContent(11);
    public static final DialogButtonContent cancelTextButton = new DialogButtonContent(12);
    public static final DialogButtonContent chipContent = new DialogButtonContent(13);
    public static final DialogButtonContent paymentActivatedContent = new DialogButtonContent(14);

    /**
     * Chooses the branch in invoke(); fixed at construction.
     */
    public final int variant;

    public DialogButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared across branches: the empty modifier is the base for sizes and paddings, and unit
        // is what every branch returns.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Every branch casts obj to its receiver scope, obj2 to Composer and obj3 to Number; a
        // value of the wrong type throws ClassCastException before anything is emitted.
        switch (this.variant) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope, "$this$TextButton");
                // The body is skipped only when flags & 17 equals 16 and the composer reports it
                // may skip: flags 16 gives 16, so skipToGroupEnd runs if getSkipping() is true,
                // while flags 17 or 0 give 17 or 0, so the label is always emitted.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    // The label text is read through the composer from a string resource, then
                    // drawn at 14 sp in the highlight color with the button weight; the two select
                    // buttons below use 12 sp and pass no weight.
                    String saveLabel = StringResources.stringResource(R.string.app_filter_save, composer);
                    long saveSize = SpFontSize.sp(14);
                    TextView2.text(saveLabel, null, ThemeColors.highlight, saveSize, FontWeightStyle.buttonWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    // Keeps the content emitted earlier for this group instead of emitting the
                    // label again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope2, "$this$TextButton");
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    String selectAllLabel = StringResources.stringResource(R.string.app_filter_select_all, composer2);
                    long selectAllSize = SpFontSize.sp(12);
                    TextView2.text(selectAllLabel, null, ThemeColors.highlight, selectAllSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope3, "$this$TextButton");
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    String selectNoneLabel = StringResources.stringResource(R.string.app_filter_select_none, composer3);
                    long selectNoneSize = SpFontSize.sp(12);
                    // Select none uses the secondary text color where select all uses highlight,
                    // so the two filter buttons differ only in label and color.
                    TextView2.text(selectNoneLabel, null, ThemeColors.textSecondary, selectNoneSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(itemScope, "$this$item");
                if ((iIntValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // Builds one row node around a divider; its modifier starts from
                    // fill-max-width and goes through the padding helper with 0 and 40, and its
                    // measure policy comes from the box alignment.
                    ForEachGesture rowArrangement = ComposeRes.boxAlignment;
                    Modifier modifierPadded = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH, 0.0f, 40, 1);
                    RowMeasure rowMeasureD = RowPolicy.measurePolicy(rowArrangement, false);
                    // The current key hash, local map and materialized modifier are read before
                    // the node starts, so they can be written into it once it exists.
                    int keyHash = KeyEventUtils.currentKey(composer4);
                    ComposeSlots composeSlotsL = composer4.getCurrentLocalMap();
                    Modifier modifierI = ComposedModifiers.materialize(composer4, modifierPadded);
                    ComposeStrings.companion.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeKeys.constructor;
                    // Starting a reusable node, then creating it when inserting or reusing the
                    // existing one otherwise, must precede the set calls, which write into that
                    // node.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeConstructor);
                    } else {
                        composer4.useNode();
                    }
                    CoroutineUtils.set(composer4, ComposeNodeKeys.setMeasurePolicy, rowMeasureD);
                    CoroutineUtils.set(composer4, ComposeNodeKeys.setLocalMap, composeSlotsL);
                    ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.setKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current key: remembered 7 with current 7 skips the update,
                    // while 7 against 9 rewrites it.
                    if (composer4.inserting || !ComposeUtils.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
                        StringConcat.updateKeyHash(keyHash, composer4, keyHash, composeNodeFactory);
                    }
                    // The modifier is applied last, after policy, locals and key hash.
                    CoroutineUtils.set(composer4, ComposeNodeKeys.setModifier, modifierI);
                    long dividerColor = ThemeColors.highlight;
                    // The divider is the row's only child, sized 32 from the empty modifier and
                    // colored with highlight.
                    DividerLine.divider(androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 32), dividerColor, 0.0f, 0L, 0, 0.0f, composer4, 6, 60);
                    // Closes the node opened by startReusableNode above; the two calls must stay
                    // paired.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope4, "$this$Button");
                if ((iIntValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // Create account uses 15 sp with the button weight and passes 0L as color,
                    // unlike the filter buttons, which pass a theme color.
                    String createAccountLabel = StringResources.stringResource(R.string.action_create_account, composer5);
                    long labelSize = SpFontSize.sp(15);
                    FontWeightStyle fontWeightStyle = FontWeightStyle.buttonWeight;
                    TextView2.text(createAccountLabel, null, 0L, labelSize, fontWeightStyle, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 1597440, 0, 262062);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope5, "$this$TextButton");
                if ((iIntValue6 & 17) != 16 || !composer6.getSkipping()) {
                    // Cases 5 to 10 and 12 differ only in the string resource: each passes the
                    // label and zero or null for every other argument.
                    TextView2.text(StringResources.stringResource(R.string.action_replace, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ButtonScope buttonScope6 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope6, "$this$TextButton");
                if ((iIntValue7 & 17) != 16 || !composer7.getSkipping()) {
                    TextView2.text(StringResources.stringResource(R.string.action_keep_current, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ButtonScope buttonScope7 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope7, "$this$TextButton");
                if ((iIntValue8 & 17) != 16 || !composer8.getSkipping()) {
                    TextView2.text(StringResources.stringResource(R.string.action_remove, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ButtonScope buttonScope8 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope8, "$this$TextButton");
                if ((iIntValue9 & 17) != 16 || !composer9.getSkipping()) {
                    TextView2.text(StringResources.stringResource(R.string.action_cancel, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ButtonScope buttonScope9 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope9, "$this$TextButton");
                if ((iIntValue10 & 17) != 16 || !composer10.getSkipping()) {
                    TextView2.text(StringResources.stringResource(R.string.action_update_later, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ButtonScope buttonScope10 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope10, "$this$TextButton");
                if ((iIntValue11 & 17) != 16 || !composer11.getSkipping()) {
                    TextView2.text(StringResources.stringResource(R.string.action_update, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ButtonScope buttonScope11 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope11, "$this$OutlinedButton");
                if ((iIntValue12 & 17) != 16 || !composer12.getSkipping()) {
                    // The devices icon is stored in IconHolder.devicesIcon after its first build,
                    // so later calls reuse it; only a null field triggers building it again.
                    IconPainter iconPainterW = IconHolder.devicesIcon;
                    // Build and cache the devices icon on first use
                    if (iconPainterW == null) {
                        // The vector is built on a 24 by 24 grid and filled with a solid black
                        // brush.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorOps.black);
                        PathBuilder pathBuilder = new PathBuilder(1, false);
                        // Three closed subpaths follow: a frame with a base bar spanning x 0 to 14
                        // at y 17 to 20, a rounded rectangle from x 16 to 24 and y 8 to 20, and a
                        // 4 by 7 rectangle inside it.
                        pathBuilder.moveTo(4.0f, 6.0f);
                        pathBuilder.horizontalLineRelative(18.0f);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineRelative(11.0f);
                        pathBuilder.lineTo(0.0f, 17.0f);
                        pathBuilder.verticalLineRelative(3.0f);
                        pathBuilder.horizontalLineRelative(14.0f);
                        pathBuilder.verticalLineRelative(-3.0f);
                        pathBuilder.lineTo(4.0f, 17.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(23.0f, 8.0f);
                        pathBuilder.horizontalLineRelative(-6.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.verticalLineRelative(10.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineRelative(6.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.lineTo(24.0f, 9.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(22.0f, 17.0f);
                        pathBuilder.horizontalLineRelative(-4.0f);
                        pathBuilder.verticalLineRelative(-7.0f);
                        pathBuilder.horizontalLineRelative(4.0f);
                        pathBuilder.verticalLineRelative(7.0f);
                        pathBuilder.close();
                        // addPath attaches the collected nodes with the black brush; build() runs
                        // only once all three subpaths have been added.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColorBrush);
                        iconPainterW = imageVectorBuilder.build();
                        IconHolder.devicesIcon = iconPainterW;
                    }
                    // Draws the icon at size 18, then an 8-wide spacer, then the logout-all label
                    // with the button weight.
                    IconView.icon(iconPainterW, null, androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 18), 0L, composer12, 432, 8);
                    SpacerLayout.spacer(composer12, androidx.compose.foundation.layout.SizeModifiers.width(8));
                    String logoutAllLabel = StringResources.stringResource(R.string.action_logout_all, composer12);
                    TextView2.text(logoutAllLabel, null, 0L, 0L, FontWeightStyle.buttonWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 1572864, 0, 262078);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ButtonScope buttonScope12 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(buttonScope12, "$this$TextButton");
                if ((iIntValue13 & 17) != 16 || !composer13.getSkipping()) {
                    TextView2.text(StringResources.stringResource(R.string.action_cancel, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ChipItem chipItem = (ChipItem) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue14 = ((Number) obj3).intValue();
                // Only when the caller left bits 1 and 2 of the flags empty does the chip compare
                // its item: 4 is ORed in if composer.changed reports a change, 2 if not.
                if ((iIntValue14 & 6) == 0) {
                    iIntValue14 |= composer14.changed(chipItem) ? 4 : 2;
                }
                // (flags & 19) != 18 is false only for an unchanged item with bit 4 set and bit 0
                // clear: incoming 16 becomes 18 when unchanged, so the composer may skip, while a
                // changed item makes 20, which renders.
                if (composer14.shouldExecute(iIntValue14 & 1, (iIntValue14 & 19) != 18)) {
                    // Only bits 1 to 3 (flags & 14) are passed on as the chip's change flags.
                    ChipComponent.chip(chipItem, null, null, 0L, 0L, 0L, 0L, 0L, composer14, iIntValue14 & 14);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            default:
                // Variant 14 and any higher variant draw the activation notice. This branch has no
                // skip check and emits everything on each call, though obj3 must still be a
                // Number.
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer15 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposeUtils.checkParameterIsNotNull(visibilityScope, "$this$AnimatedVisibility");
                // The outer box fills the max size over a black scrim at 72% alpha with a
                // rectangle shape, and uses the box alignment policy.
                ForEachGesture rowArrangement2 = ComposeRes.boxAlignment;
                FillElement fillElement = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE;
                long scrimColor = ColorOps.withAlpha(0.72f, ColorOps.black);
                ShapeSpec rectangle = DefaultShape.rectangle;
                Modifier modifierB = androidx.compose.foundation.BasicModifiers.background(fillElement, scrimColor, rectangle);
                RowMeasure rowMeasureD2 = RowPolicy.measurePolicy(rowArrangement2, false);
                int boxKeyHash = KeyEventUtils.currentKey(composer15);
                ComposeSlots composeSlotsL2 = composer15.getCurrentLocalMap();
                Modifier modifierI2 = ComposedModifiers.materialize(composer15, modifierB);
                ComposeStrings.companion.getClass();
                NodeConstructor nodeConstructor2 = ComposeNodeKeys.constructor;
                composer15.startReusableNode();
                if (composer15.inserting) {
                    composer15.createNode(nodeConstructor2);
                } else {
                    composer15.useNode();
                }
                ComposeNodeFactory composeNodeFactory2 = ComposeNodeKeys.setMeasurePolicy;
                CoroutineUtils.set(composer15, composeNodeFactory2, rowMeasureD2);
                ComposeNodeFactory composeNodeFactory3 = ComposeNodeKeys.setLocalMap;
                CoroutineUtils.set(composer15, composeNodeFactory3, composeSlotsL2);
                ComposeNodeFactory composeNodeFactory4 = ComposeNodeKeys.setKeyHash;
                if (composer15.inserting || !ComposeUtils.areEqual(composer15.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    StringConcat.updateKeyHash(boxKeyHash, composer15, boxKeyHash, composeNodeFactory4);
                }
                ComposeNodeFactory composeNodeFactory5 = ComposeNodeKeys.setModifier;
                CoroutineUtils.set(composer15, composeNodeFactory5, modifierI2);
                ColumnArrangement columnArrangement = ComposeRes.columnAlignment;
                // Each modifier call wraps the one built before it. The card goes through the
                // padding helper with 36, is clipped to 24-unit rounded corners, filled with the
                // surface color, bordered at width 1 in the accent at 40% alpha, then padded by
                // 32.
                Modifier modifierH2 = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(emptyModifier, 36, 0.0f, 2);
                float cornerSize = 24;
                Modifier modifierB2 = androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(modifierH2, CornerRadius.rounded(cornerSize)), ThemeColors.surface, rectangle);
                long accentColor = ThemeColors.accent;
                Modifier modifierZ = ComposeUtils.border(modifierB2, 1, ColorOps.withAlpha(0.4f, accentColor), CornerRadius.rounded(cornerSize));
                // iconSize (32) serves both as the card's inner padding and as the badge icon's
                // size, so changing it alters both.
                float iconSize = 32;
                Modifier modifierPadded2 = androidx.compose.foundation.layout.PaddingModifiers.padding(modifierZ, iconSize);
                // The card is a column node with top alignment; its measure policy is built from
                // the column alignment, the composer and 48.
                ColumnMeasure columnMeasureA = ColumnPolicy.measurePolicy(Alignment.top, columnArrangement, composer15, 48);
                int cardKeyHash = KeyEventUtils.currentKey(composer15);
                ComposeSlots composeSlotsL3 = composer15.getCurrentLocalMap();
                Modifier modifierI3 = ComposedModifiers.materialize(composer15, modifierPadded2);
                // The card node reuses the outer box's constructor and setter keys, with its own
                // key hash, locals and modifier read just before it starts.
                composer15.startReusableNode();
                if (composer15.inserting) {
                    composer15.createNode(nodeConstructor2);
                } else {
                    composer15.useNode();
                }
                CoroutineUtils.set(composer15, composeNodeFactory2, columnMeasureA);
                CoroutineUtils.set(composer15, composeNodeFactory3, composeSlotsL3);
                if (composer15.inserting || !ComposeUtils.areEqual(composer15.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                    StringConcat.updateKeyHash(cardKeyHash, composer15, cardKeyHash, composeNodeFactory4);
                }
                CoroutineUtils.set(composer15, composeNodeFactory5, modifierI3);
                // The badge is a 64-unit circle filled with the accent at 15% alpha; it holds the
                // activated icon, sized 32 and tinted accent.
                Modifier modifierBadge = androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 64), CornerRadius.circle), ColorOps.withAlpha(0.15f, accentColor), rectangle);
                RowMeasure rowMeasureD3 = RowPolicy.measurePolicy(rowArrangement2, false);
                int badgeKeyHash = KeyEventUtils.currentKey(composer15);
                ComposeSlots composeSlotsL4 = composer15.getCurrentLocalMap();
                Modifier modifierI4 = ComposedModifiers.materialize(composer15, modifierBadge);
                composer15.startReusableNode();
                if (composer15.inserting) {
                    composer15.createNode(nodeConstructor2);
                } else {
                    composer15.useNode();
                }
                CoroutineUtils.set(composer15, composeNodeFactory2, rowMeasureD3);
                CoroutineUtils.set(composer15, composeNodeFactory3, composeSlotsL4);
                if (composer15.inserting || !ComposeUtils.areEqual(composer15.rememberedValue(), Integer.valueOf(badgeKeyHash))) {
                    StringConcat.updateKeyHash(badgeKeyHash, composer15, badgeKeyHash, composeNodeFactory4);
                }
                CoroutineUtils.set(composer15, composeNodeFactory5, modifierI4);
                IconView.icon(DefaultShape.activatedIcon(), null, androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, iconSize), accentColor, composer15, 432, 0);
                // Closes the badge node, so the following spacers and texts become children of the
                // card column.
                composer15.end(true);
                // A 14 spacer separates badge and title, and a 6 spacer separates title and
                // message.
                SpacerLayout.spacer(composer15, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 14));
                String titleText = StringResources.stringResource(R.string.payment_activated_title, composer15);
                long titleSize = SpFontSize.sp(18);
                FontWeightStyle fontWeightStyle2 = FontWeightStyle.titleWeight;
                // The title is 18 sp in primary color with the title weight; the message below is
                // 13 sp with 19 sp line height in secondary color, and both take a new
                // ArityLambda(3).
                TextView2.text(titleText, null, ThemeColors.textPrimary, titleSize, fontWeightStyle2, null, 0L, new ArityLambda(3), 0L, 0, false, 0, 0, null, composer15, 1597440, 0, 261034);
                SpacerLayout.spacer(composer15, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 6));
                String messageText = StringResources.stringResource(R.string.payment_activated_msg, composer15);
                long messageSize = SpFontSize.sp(13);
                long messageColor = ThemeColors.textSecondary;
                long lineHeight = SpFontSize.sp(19);
                TextView2.text(messageText, null, messageColor, messageSize, null, null, 0L, new ArityLambda(3), lineHeight, 0, false, 0, 0, null, composer15, 24576, 48, 259050);
                // These two end(true) calls close the card and then the outer scrim box, matching
                // the three startReusableNode calls in reverse order.
                composer15.end(true);
                composer15.end(true);
                return unit;
        }
    }
}
