/*
 * Builds the body of a plan screen inside a pull-to-refresh box: a scrolling, padded column with a
 * title, a subscription status card, a purchase or renew button, a payment help card, an optional
 * referral section and, while no subscription is active, a sorted list of priced plans. The fields
 * captured by the constructor supply the palette, screen state, click callbacks and referral data,
 * and invoke reads them on every composition. Each layout node is emitted through the same
 * Composer sequence of start, create-or-reuse, set properties, children and endNode. Conditional
 * parts sit inside replace groups, so every node and group start needs its matching end in the
 * same order. The one purchase click serves both the main button and every plan row.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.vellavik.harborvpn.R;
import com.vellavik.harborvpn.core.network.model.PlanResponse;
import com.vellavik.harborvpn.core.network.model.ReferralInfoResponse;

import java.util.Arrays;
import kotlin.Unit;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Passed as a three-argument composable lambda: invoke receives the box scope, the Composer and
 * the changed-flags integer, and returns Unit.INSTANCE on every path.
 */
public final class PlanScreenContent implements ComposableFunction3 {

    /**
     * Palette whose long color values are read for text, surfaces, borders, chips, the accent and
     * content drawn on the accent.
     */
    public final PlanColors colors;
    /**
     * Screen state read for hasSubscription, subscriptionStatus, renewalDate and the plans list;
     * invoke reads it fresh each time and keeps no copy of its own.
     */
    public final HomeUiState planState;
    /**
     * One callback shared by the main button and by every plan row, so a row tap does not pass
     * along which plan was tapped.
     */
    public final ClickAction onPurchaseClick;
    /**
     * May be null; a response whose getEnabled() is false is treated the same as null, and no
     * referral section is drawn.
     */
    public final ReferralInfoResponse referral;
    /**
     * Handed to ScreenComponents.CodeEntry only while the referral is enabled and getHasRedeemed()
     * is false.
     */
    public final RedeemCallback redeemAction;
    /**
     * Passed unchanged as the second argument of CodeEntry; this class never reads it for anything
     * else.
     */
    public final boolean redeemEnabled;

    /**
     * Stores every argument as given, with no null checks or copying; the final boolean parameter
     * lands in redeemEnabled.
     */
    public PlanScreenContent(PlanColors planColors, HomeUiState planStateValue,
                             ClickAction purchaseClick, ReferralInfoResponse referralInfo,
                             RedeemCallback redeemCallback, boolean redeemBusy) {
        this.colors = planColors;
        this.planState = planStateValue;
        this.onPurchaseClick = purchaseClick;
        this.referral = referralInfo;
        this.redeemAction = redeemCallback;
        this.redeemEnabled = redeemBusy;
    }

    @Override
    public Object invoke(Object colScope, Object composerObj, Object keyInt) {
        androidx.compose.foundation.layout.BoxContentScope colScopeArg = (androidx.compose.foundation.layout.BoxContentScope) colScope;
        int changed = ((Number) keyInt).intValue();
        Composer cmp = (Composer) composerObj;
        // The scope is checked for null under its receiver name before anything is emitted.
        ComposeUtils.checkNotNullParameter(colScopeArg, "$this$PullToRefreshBox");
        // Nothing changed since the last composition: skip this group
        if ((changed & 17) == 16 && cmp.skipping()) {
            // Skipping jumps to the end of the current group, so none of the nodes below are
            // touched and the previous output stays.
            cmp.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        // The chain is built inside out: fill the maximum size, add insets padding, then make it
        // vertically scrollable. rememberScrollState stores the scroll position in the
        // composition, so it survives recompositions.
        Modifier scrollModifier = ScrollModifiers.verticalScroll(
                ScreenHelpers.insetsPadding(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(base)),
                ScrollModifiers.rememberScrollState(cmp));
        // Twenty is also reused later as the gap above the available-plans heading.
        float screenPadding = 20;
        Modifier outerModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(scrollModifier, screenPadding, 0.0F, 2);
        ColumnArrangement top = Dimens.COLUMN_ARRANGEMENT;
        HorizontalAlignment start = Alignments.START;
        // Policy for the outer column, which stacks every section of the screen from the top and
        // aligns it to the start.
        MeasurePolicy outerPolicy = ColumnPolicy.rememberColumnPolicy(top, start, cmp, 0);
        // Each node block captures the composite key hash, the current composition locals and the
        // materialized modifier before it opens the node, so these match the node's position in
        // the tree.
        int compositeKey1 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap1 = cmp.compositionLocalMap();
        Modifier resolvedModifier1 = ComposedModifiers.materialize(cmp, outerModifier);
        NodeConstructor nodeFactory1 = ComposeNodeKeys.layoutNodeProvider();
        // Opens a reusable node: on first composition a new layout node is created through the
        // factory; on recomposition the existing node is reused. Every such start is closed by a
        // later endNode, and an unpaired call would misalign the whole tree.
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory1);
        } else {
            cmp.useNode();
        }
        // Measure policy, locals and modifier are set on the node on every pass, so a changed
        // argument reaches the node that is already there.
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), outerPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap1);
        Node keyUpdater1 = ComposeNodeKeys.layoutNodeFactory();
        // The composite key is written only when the node is new or the remembered value differs
        // from the current hash, which saves the write on an unchanged recomposition.
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey1)) {
            StringConcat.ensureNodeKey(compositeKey1, cmp, compositeKey1, keyUpdater1);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier1);
        // Sixteen serves both as the vertical gap between sections and as the size of the help
        // button icon.
        float spacing = 16;
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, spacing));
        String planTitle = StringResources.stringResource(R.string.nav_plan, cmp);
        FontWeightStyle titleWeight = FontWeightStyle.Bold;
        long titleSize = SpFontSize.sp(22);
        PlanColors palette = this.colors;
        // Screen title in bold at 22 sp, taken from the nav_plan string resource.
        TextView2.Text(planTitle, null, palette.textPrimary, titleSize, titleWeight, null, 0L,
                null, 0L, 0, false, 0, 0, null, cmp, 1597440, 0, 262058);
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, spacing));
        // Status card of the current subscription
        Modifier fullWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base);
        float cardRadius = 18;
        // The status card clips to an 18 rounded shape, fills with the surface color, draws a
        // 1-wide border on a shape with the same radius, and then pads its content by 18. The same
        // value sets both the corner radius and the inner padding.
        Modifier rounded = ComposeUtils.applyGraphicsLayer(fullWidth, CornerRadius.circular(cardRadius));
        long cardColor = palette.surface;
        Modifier filled = androidx.compose.foundation.BasicModifiers.background(cardColor, rounded);
        float borderWidth = 1;
        RoundedShape cardShape = CornerRadius.circular(cardRadius);
        long borderColor = palette.border;
        Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(
                ComposeUtils.applyBorder(filled, borderWidth, borderColor, cardShape), cardRadius);
        // Column inside the status card that holds the header row and, when a renewal date is set,
        // the divider and the expiry row.
        MeasurePolicy cardPolicy = ColumnPolicy.rememberColumnPolicy(top, start, cmp, 0);
        int compositeKey2 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap2 = cmp.compositionLocalMap();
        Modifier resolvedModifier2 = ComposedModifiers.materialize(cmp, cardModifier);
        NodeConstructor nodeFactory2 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory2);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), cardPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap2);
        Node keyUpdater2 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey2)) {
            StringConcat.ensureNodeKey(compositeKey2, cmp, compositeKey2, keyUpdater2);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier2);
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        RowArrangement rowStart = Dimens.ARRANGEMENT_KEY;
        // Header row of the card: icon box, spacer, weighted text column and, when active, a
        // badge, all centered vertically.
        BoxPolicy headerRowPolicy = BoxMeasure.rememberBoxPolicy(rowStart, centerVertically, cmp, 48);
        int compositeKey3 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap3 = cmp.compositionLocalMap();
        Modifier resolvedModifier3 = ComposedModifiers.materialize(cmp, base);
        NodeConstructor nodeFactory3 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory3);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), headerRowPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap3);
        Node keyUpdater3 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey3)) {
            StringConcat.ensureNodeKey(compositeKey3, cmp, compositeKey3, keyUpdater3);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier3);
        RowContentScope rowScope = RowContentScope.INSTANCE;
        BoxAlignment center = Alignments.CENTER;
        float iconBoxSize = 42;
        // Square icon box of 42 with 12 corners, filled with the chip background; a row policy
        // with center alignment centers the 22 icon inside it.
        Modifier iconBoxSized = androidx.compose.foundation.layout.SizeModifiers.size(base, iconBoxSize);
        float smallSize = 12;
        Modifier iconBoxRounded = ComposeUtils.applyGraphicsLayer(iconBoxSized, CornerRadius.circular(smallSize));
        long iconBackground = palette.chipBackground;
        Modifier iconBoxModifier = androidx.compose.foundation.BasicModifiers.background(iconBackground, iconBoxRounded);
        RowMeasure iconBoxPolicy = RowPolicy.rememberRowPolicy(center, false);
        int compositeKey4 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap4 = cmp.compositionLocalMap();
        Modifier resolvedModifier4 = ComposedModifiers.materialize(cmp, iconBoxModifier);
        NodeConstructor nodeFactory4 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory4);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), iconBoxPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap4);
        Node keyUpdater4 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey4)) {
            StringConcat.ensureNodeKey(compositeKey4, cmp, compositeKey4, keyUpdater4);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier4);
        ImageVector icon = IconDefaults.icon();
        float iconSize = 22;
        IconView.Icon(icon, null, androidx.compose.foundation.layout.SizeModifiers.size(base, iconSize), palette.accent, cmp, 432, 0);
        // Closes the icon box; the following spacer of width 12 separates it from the text column.
        cmp.endNode();
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.width(smallSize));
        // Weighting the text column makes it take the row's leftover width, which pushes the badge
        // to the row's end.
        Modifier weighted = RowContentScope.weight(rowScope, base);
        MeasurePolicy headerTextPolicy = ColumnPolicy.rememberColumnPolicy(top, start, cmp, 0);
        int compositeKey5 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap5 = cmp.compositionLocalMap();
        Modifier resolvedModifier5 = ComposedModifiers.materialize(cmp, weighted);
        NodeConstructor nodeFactory5 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory5);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), headerTextPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap5);
        Node keyUpdater5 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey5)) {
            StringConcat.ensureNodeKey(compositeKey5, cmp, compositeKey5, keyUpdater5);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier5);
        androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        // The context comes from the LocalContext composition local, so the status label is
        // localized for the current configuration.
        Context context = (Context) cmp.consume(localContext);
        HomeUiState state = this.planState;
        // The headline is a fixed prefix with a middle dot, followed by the localized text for
        // state.subscriptionStatus.
        String headlineText = "ExampleApp \u00b7 ".concat(PlanLabels.localizedStatus(context, state.subscriptionStatus));
        long headlineSize = SpFontSize.sp(16);
        FontWeightStyle headlineWeight = ComposeSlotTable.defaultFontWeight();
        TextView2.Text(headlineText, null, palette.textPrimary, headlineSize, headlineWeight, null, 0L,
                null, 0L, 0, false, 0, 0, null, cmp, 1597440, 0, 262058);
        String secureLabel = StringResources.stringResource(R.string.sub_card_secure, cmp);
        long secureSize = SpFontSize.sp(13);
        TextView2.Text(secureLabel, null, palette.textSecondary, secureSize, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, cmp, 24576, 0, 262122);
        // Closes the header text column; the badge below is still a child of the header row.
        cmp.endNode();
        // The replace group lets the badge appear or disappear between compositions without
        // shifting the slots of later content.
        cmp.startReplaceGroup(-1985406054);
        // active is read once and reused for the badge, for the button label and for hiding the
        // plans list.
        boolean active = state.hasSubscription;
        if (active) {
            // Badge pill: chip background clipped with a large corner value, then padded by 10 and
            // 4 around the accent-colored label.
            Modifier activeBadge = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.background(iconBackground,
                    ComposeUtils.applyGraphicsLayer(base, CornerRadius.circular(100))), 10, 4);
            RowMeasure badgePolicy = RowPolicy.rememberRowPolicy(Alignments.BADGE_CONTENT, false);
            int compositeKey6 = ComposeSlotTable.currentCompositeKeyHash(cmp);
            ComposeSlots localMap6 = cmp.compositionLocalMap();
            Modifier resolvedModifier6 = ComposedModifiers.materialize(cmp, activeBadge);
            NodeConstructor nodeFactory6 = ComposeNodeKeys.layoutNodeProvider();
            cmp.startReusableNode();
            if (cmp.inserting()) {
                cmp.createNode(nodeFactory6);
            } else {
                cmp.useNode();
            }
            CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), badgePolicy);
            CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap6);
            Node keyUpdater6 = ComposeNodeKeys.layoutNodeFactory();
            if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey6)) {
                StringConcat.ensureNodeKey(compositeKey6, cmp, compositeKey6, keyUpdater6);
            }
            CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier6);
            String activeText = StringResources.stringResource(R.string.status_active_badge, cmp);
            long badgeSize = SpFontSize.sp(12);
            FontWeightStyle badgeWeight = ComposeSlotTable.defaultFontWeight();
            TextView2.Text(activeText, null, palette.accent, badgeSize, badgeWeight, null,
                    0L, null, 0L, 0, false, 0, 0, null, cmp, 1597440, 0, 262058);
            cmp.endNode();
        }
        // Closes the badge group and then the header row, whether or not the badge was emitted.
        cmp.endReplaceGroup();
        cmp.endNode();
        // The expiry part is grouped because it is emitted only when renewalDate is non-null; a
        // null date leaves out both the divider and the row.
        cmp.startReplaceGroup(1891132364);
        String expires = state.renewalDate;
        if (expires != null) {
            // Divider in the border color, padded by 14 through the defaulted padding helper.
            ComposeSlotTable.divider(androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(base, 0.0F, 14, 1), 0.0F,
                    palette.border, cmp, 6, 2);
            SpaceBetweenArrangement spaceBetween = Dimens.SPACE_BETWEEN_ARRANGEMENT;
            Modifier expiresRowModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base);
            // Space-between arrangement puts the expires label at the start and the date at the
            // end of a full-width row.
            BoxPolicy expiresRowPolicy = BoxMeasure.rememberBoxPolicy(spaceBetween,
                    Alignments.EXPIRES_VERTICAL, cmp, 6);
            int compositeKey7 = ComposeSlotTable.currentCompositeKeyHash(cmp);
            ComposeSlots localMap7 = cmp.compositionLocalMap();
            Modifier resolvedModifier7 = ComposedModifiers.materialize(cmp, expiresRowModifier);
            NodeConstructor nodeFactory7 = ComposeNodeKeys.layoutNodeProvider();
            cmp.startReusableNode();
            if (cmp.inserting()) {
                cmp.createNode(nodeFactory7);
            } else {
                cmp.useNode();
            }
            CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), expiresRowPolicy);
            CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap7);
            Node keyUpdater7 = ComposeNodeKeys.layoutNodeFactory();
            if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey7)) {
                StringConcat.ensureNodeKey(compositeKey7, cmp, compositeKey7, keyUpdater7);
            }
            CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier7);
            String expiresLabel = StringResources.stringResource(R.string.label_expires, cmp);
            long labelSize = SpFontSize.sp(14);
            TextView2.Text(expiresLabel, null, palette.textSecondary, labelSize, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, cmp, 24576, 0, 262122);
            long valueSize = SpFontSize.sp(14);
            FontWeightStyle valueWeight = ComposeSlotTable.defaultFontWeight();
            // The renewal date is shown exactly as received in state, with no formatting applied
            // here.
            TextView2.Text(expires, null, palette.textPrimary, valueSize, valueWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, cmp, 1597440, 0, 262058);
            cmp.endNode();
        }
        cmp.endReplaceGroup();
        // Closes the status card column.
        cmp.endNode();
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, spacing));
        // The button label depends on active: renew text for a current subscription, get text
        // otherwise.
        String buttonText;
        if (active) {
            // Each branch opens a replace group with its own key, so the composer treats the two
            // labels as separate groups when active flips.
            cmp.startReplaceGroup(-1282899318);
            buttonText = StringResources.stringResource(R.string.plan_btn_renew, cmp);
        } else {
            cmp.startReplaceGroup(-1282897880);
            buttonText = StringResources.stringResource(R.string.plan_btn_get, cmp);
        }
        cmp.endReplaceGroup();
        // Main button: full width, 52 high, 14 rounded corners, accent fill, and clickable with
        // the shared purchase click.
        Modifier height = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base), 52);
        float mediumSize = 14;
        Modifier buttonRounded = ComposeUtils.applyGraphicsLayer(height, CornerRadius.circular(mediumSize));
        long accentColor = palette.accent;
        Modifier buttonBackground = androidx.compose.foundation.BasicModifiers.background(accentColor, buttonRounded);
        ClickAction purchaseClick = this.onPurchaseClick;
        // The clickable is applied after the background, so the whole rounded area takes taps.
        Modifier buttonClickable = androidx.compose.foundation.BasicModifiers.clickableWithDefaults(buttonBackground, false, null,
                purchaseClick, 7);
        RowMeasure buttonPolicy = RowPolicy.rememberRowPolicy(center, false);
        int compositeKey8 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap8 = cmp.compositionLocalMap();
        Modifier resolvedModifier8 = ComposedModifiers.materialize(cmp, buttonClickable);
        NodeConstructor nodeFactory8 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory8);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), buttonPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap8);
        Node keyUpdater8 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey8)) {
            StringConcat.ensureNodeKey(compositeKey8, cmp, compositeKey8, keyUpdater8);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier8);
        long ctaSize = SpFontSize.sp(15);
        FontWeightStyle ctaWeight = ComposeSlotTable.defaultFontWeight();
        // The label is drawn in the onAccent color so it stays readable on the accent fill.
        TextView2.Text(buttonText, null, palette.onAccent, ctaSize, ctaWeight, null, 0L,
                null, 0L, 0, false, 0, 0, null, cmp, 1597440, 0, 262058);
        // Closes the button node; the help card that follows is a sibling in the outer column.
        cmp.endNode();
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, spacing));
        // Payment help card
        Context helpContext = (Context) cmp.consume(localContext);
        // The help card uses the same surface, border, 18 radius and 18 padding as the status
        // card.
        Modifier helpCardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(ComposeUtils.applyBorder(
                androidx.compose.foundation.BasicModifiers.background(cardColor, ComposeUtils.applyGraphicsLayer(
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base), CornerRadius.circular(cardRadius))),
                borderWidth, borderColor, CornerRadius.circular(cardRadius)), cardRadius);
        MeasurePolicy helpColumnPolicy = ColumnPolicy.rememberColumnPolicy(top, start, cmp, 0);
        int compositeKey9 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap9 = cmp.compositionLocalMap();
        Modifier resolvedModifier9 = ComposedModifiers.materialize(cmp, helpCardModifier);
        NodeConstructor nodeFactory9 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory9);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), helpColumnPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap9);
        Node keyUpdater9 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey9)) {
            StringConcat.ensureNodeKey(compositeKey9, cmp, compositeKey9, keyUpdater9);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier9);
        // Help header row with the same icon box, spacer and weighted text column layout as the
        // status header.
        BoxPolicy helpRowPolicy = BoxMeasure.rememberBoxPolicy(rowStart, centerVertically, cmp, 48);
        int compositeKey10 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap10 = cmp.compositionLocalMap();
        Modifier resolvedModifier10 = ComposedModifiers.materialize(cmp, base);
        NodeConstructor nodeFactory10 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory10);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), helpRowPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap10);
        Node keyUpdater10 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey10)) {
            StringConcat.ensureNodeKey(compositeKey10, cmp, compositeKey10, keyUpdater10);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier10);
        Modifier helpIconBox = androidx.compose.foundation.BasicModifiers.background(iconBackground, ComposeUtils.applyGraphicsLayer(
                androidx.compose.foundation.layout.SizeModifiers.size(base, iconBoxSize), CornerRadius.circular(smallSize)));
        RowMeasure helpIconPolicy = RowPolicy.rememberRowPolicy(center, false);
        int compositeKey11 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap11 = cmp.compositionLocalMap();
        Modifier resolvedModifier11 = ComposedModifiers.materialize(cmp, helpIconBox);
        NodeConstructor nodeFactory11 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory11);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), helpIconPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap11);
        Node keyUpdater11 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey11)) {
            StringConcat.ensureNodeKey(compositeKey11, cmp, compositeKey11, keyUpdater11);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier11);
        // The help icon is drawn at 22 in the accent color, centered in its 42 box.
        IconView.Icon(ComposedModifiers.helpCardIcon(), null, androidx.compose.foundation.layout.SizeModifiers.size(base, iconSize),
                palette.accent, cmp, 432, 0);
        cmp.endNode();
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.width(smallSize));
        Modifier helpTextModifier = RowContentScope.weight(rowScope, base);
        MeasurePolicy helpTextPolicy = ColumnPolicy.rememberColumnPolicy(top, start, cmp, 0);
        int compositeKey12 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap12 = cmp.compositionLocalMap();
        Modifier resolvedModifier12 = ComposedModifiers.materialize(cmp, helpTextModifier);
        NodeConstructor nodeFactory12 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory12);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), helpTextPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap12);
        Node keyUpdater12 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey12)) {
            StringConcat.ensureNodeKey(compositeKey12, cmp, compositeKey12, keyUpdater12);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier12);
        String helpTitle = StringResources.stringResource(R.string.pay_help_title, cmp);
        long helpTitleSize = SpFontSize.sp(15);
        FontWeightStyle helpTitleWeight = ComposeSlotTable.defaultFontWeight();
        TextView2.Text(helpTitle, null, palette.textPrimary, helpTitleSize, helpTitleWeight, null, 0L,
                null, 0L, 0, false, 0, 0, null, cmp, 1597440, 0, 262058);
        String helpDescription = StringResources.stringResource(R.string.pay_help_desc, cmp);
        long helpDescriptionSize = SpFontSize.sp(13);
        // The description uses 13 sp text with an 18 sp line height, which spaces lines for a
        // longer paragraph.
        TextView2.Text(helpDescription, null, palette.textSecondary, helpDescriptionSize, null, null, 0L,
                null, SpFontSize.sp(18), 0, false, 0, 0, null, cmp, 24576, 48, 260074);
        // Closes the text column and then the help header row; the help button below is still
        // inside the help card.
        cmp.endNode();
        cmp.endNode();
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, mediumSize));
        // Help button background: full width, 48 high, 12 rounded corners, accent fill.
        Modifier helpButtonBackground = androidx.compose.foundation.BasicModifiers.background(accentColor,
                ComposeUtils.applyGraphicsLayer(androidx.compose.foundation.layout.SizeModifiers.height(
                        androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base), 48), CornerRadius.circular(smallSize)));
        // The help click action is remembered and rebuilt only when the context changes
        cmp.startReplaceGroup(1891235809);
        // The click is rebuilt when the context differs from the last pass or when nothing has
        // been remembered yet, which EMPTY marks. Otherwise the same instance is reused, so the
        // clickable modifier sees a stable callback.
        boolean contextChanged = cmp.changed(helpContext);
        Object remembered = cmp.rememberedValue();
        if (contextChanged || remembered == ComposerSentinels.EMPTY) {
            // The new ClickAction holds the current context, and updateRememberedValue stores it
            // in this group's slot.
            remembered = new ContextClickAction(helpContext, 0);
            cmp.updateRememberedValue(remembered);
        }
        ClickAction helpClick = (ClickAction) remembered;
        cmp.endReplaceGroup();
        Modifier helpButtonModifier = androidx.compose.foundation.BasicModifiers.clickableWithDefaults(helpButtonBackground, false, null,
                helpClick, 7);
        RowMeasure helpButtonPolicy = RowPolicy.rememberRowPolicy(center, false);
        int compositeKey13 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap13 = cmp.compositionLocalMap();
        Modifier resolvedModifier13 = ComposedModifiers.materialize(cmp, helpButtonModifier);
        NodeConstructor nodeFactory13 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory13);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), helpButtonPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap13);
        Node keyUpdater13 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey13)) {
            StringConcat.ensureNodeKey(compositeKey13, cmp, compositeKey13, keyUpdater13);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier13);
        // Inner row of the help button puts the 16 icon, an 8 spacer and the label side by side,
        // centered vertically.
        BoxPolicy helpButtonRowPolicy = BoxMeasure.rememberBoxPolicy(rowStart, centerVertically, cmp, 48);
        int compositeKey14 = ComposeSlotTable.currentCompositeKeyHash(cmp);
        ComposeSlots localMap14 = cmp.compositionLocalMap();
        Modifier resolvedModifier14 = ComposedModifiers.materialize(cmp, base);
        NodeConstructor nodeFactory14 = ComposeNodeKeys.layoutNodeProvider();
        cmp.startReusableNode();
        if (cmp.inserting()) {
            cmp.createNode(nodeFactory14);
        } else {
            cmp.useNode();
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), helpButtonRowPolicy);
        CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap14);
        Node keyUpdater14 = ComposeNodeKeys.layoutNodeFactory();
        if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey14)) {
            StringConcat.ensureNodeKey(compositeKey14, cmp, compositeKey14, keyUpdater14);
        }
        CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier14);
        IconView.Icon(ScreenHelpers.helpButtonIcon(), null, androidx.compose.foundation.layout.SizeModifiers.size(base, spacing),
                palette.onAccent, cmp, 432, 0);
        float smallGap = 8;
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.width(smallGap));
        String helpButtonText = StringResources.stringResource(R.string.pay_help_button, cmp);
        long helpButtonSize = SpFontSize.sp(14);
        FontWeightStyle helpButtonWeight = ComposeSlotTable.defaultFontWeight();
        TextView2.Text(helpButtonText, null, palette.onAccent, helpButtonSize, helpButtonWeight, null, 0L,
                null, 0L, 0, false, 0, 0, null, cmp, 1597440, 0, 262058);
        // Closes the inner row, the help button and then the help card, in that order.
        cmp.endNode();
        cmp.endNode();
        cmp.endNode();
        // Referral section is shown only when the program is enabled
        ReferralInfoResponse referralInfo = this.referral;
        // A disabled referral response is turned into null here, so the single null check below
        // covers both cases.
        if (referralInfo != null && !referralInfo.getEnabled()) {
            referralInfo = null;
        }
        ReferralInfoResponse referralValue = referralInfo;
        cmp.startReplaceGroup(-1282787847);
        // For an enabled referral the preview card always appears after a 16 gap; the code entry
        // is added only when getHasRedeemed() is false.
        if (referralValue != null) {
            SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, spacing));
            ScreenComponents.ReferralCardPreview(referralValue, cmp);
            cmp.startReplaceGroup(-1282779022);
            boolean hasRedeemed = referralValue.getHasRedeemed();
            if (!hasRedeemed) {
                SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, smallSize));
                // The redeem callback and flag are passed through unchanged; CodeEntry decides how
                // to use them.
                ScreenComponents.CodeEntry(this.redeemAction, this.redeemEnabled, cmp, 0);
            }
            cmp.endReplaceGroup();
        }
        cmp.endReplaceGroup();
        // Available plans are listed only while no plan is active
        cmp.startReplaceGroup(-1282770777);
        // The plans section appears only without an active subscription and with at least one
        // plan; otherwise its replace group is empty.
        if (!active && !state.plans.isEmpty()) {
            Collection planItems = state.plans;
            SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, screenPadding));
            String plansTitle = StringResources.stringResource(R.string.section_available_plans, cmp);
            long sectionSize = SpFontSize.sp(12);
            FontWeightStyle sectionWeight = ComposeSlotTable.defaultFontWeight();
            long sectionColor = palette.textSecondary;
            // The section heading uses 12 sp secondary-colored text with letter spacing of 0.5 em.
            long letterSpacing = SpFontSize.em(0.5);
            TextView2.Text(plansTitle, null, sectionColor, sectionSize, sectionWeight, null,
                    letterSpacing, null, 0L, 0, false, 0, 0, null, cmp, 102260736, 0, 261802);
            SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, 10));
            // Plans are iterated in the order returned by sortedWith using PlanComparator, and
            // each plan emits one clickable row followed by an 8 gap.
            for (PlanResponse plan : (List<PlanResponse>) SortedListOps.sortedWith(planItems,
                    new PlanComparator(15))) {
                double priceUsd = plan.getPriceUsd();
                // Longer plans count as whole months, at least one
                double monthFactor = Math.max(plan.getDurationDays() / 30.0, 1.0);
                // Worked example: a price of 900 over 90 days gives 900 / 3.0 = 300 per month.
                double monthPrice = priceUsd / monthFactor;
                // Each row clips to 12 corners, fills with the surface color, draws a 1 border,
                // becomes clickable with the shared purchase click and pads its content by 14.
                Modifier planRowModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(
                        ComposeUtils.applyBorder(androidx.compose.foundation.BasicModifiers.background(cardColor,
                                ComposeUtils.applyGraphicsLayer(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base),
                                        CornerRadius.circular(smallSize))), borderWidth, borderColor,
                                CornerRadius.circular(smallSize)), false,
                        null, purchaseClick, 7), mediumSize);
                BoxPolicy planRowPolicy = BoxMeasure.rememberBoxPolicy(Dimens.ARRANGEMENT_KEY, centerVertically,
                        cmp, 48);
                int compositeKey15 = ComposeSlotTable.currentCompositeKeyHash(cmp);
                ComposeSlots localMap15 = cmp.compositionLocalMap();
                Modifier resolvedModifier15 = ComposedModifiers.materialize(cmp, planRowModifier);
                NodeConstructor nodeFactory15 = ComposeNodeKeys.layoutNodeProvider();
                cmp.startReusableNode();
                if (cmp.inserting()) {
                    cmp.createNode(nodeFactory15);
                } else {
                    cmp.useNode();
                }
                CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), planRowPolicy);
                CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap15);
                Node keyUpdater15 = ComposeNodeKeys.layoutNodeFactory();
                if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey15)) {
                    StringConcat.ensureNodeKey(compositeKey15, cmp, compositeKey15, keyUpdater15);
                }
                CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier15);
                if (!(1.0F > 0.0)) {
                    ComposeChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill lets the info column take the row's leftover width, which
                // pushes the price column to the row's end.
                LayoutWeightElement weightElement = new LayoutWeightElement(
                        StringResources.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                ColumnArrangement planColumnTop = Dimens.COLUMN_ARRANGEMENT;
                MeasurePolicy planInfoPolicy = ColumnPolicy.rememberColumnPolicy(planColumnTop, start, cmp, 0);
                int compositeKey16 = ComposeSlotTable.currentCompositeKeyHash(cmp);
                ComposeSlots localMap16 = cmp.compositionLocalMap();
                Modifier resolvedModifier16 = ComposedModifiers.materialize(cmp, weightElement);
                NodeConstructor nodeFactory16 = ComposeNodeKeys.layoutNodeProvider();
                cmp.startReusableNode();
                if (cmp.inserting()) {
                    cmp.createNode(nodeFactory16);
                } else {
                    cmp.useNode();
                }
                CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), planInfoPolicy);
                CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap16);
                Node keyUpdater16 = ComposeNodeKeys.layoutNodeFactory();
                if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey16)) {
                    StringConcat.ensureNodeKey(compositeKey16, cmp, compositeKey16, keyUpdater16);
                }
                CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier16);
                androidx.compose.runtime.ProvidableCompositionLocal durationContext = AndroidCompositionLocals_androidKt.getLocalContext();
                // The duration label is built from the localized context and the plan's day count.
                String durationText = PlanLabels.durationLabel((Context) cmp.consume(durationContext),
                        plan.getDurationDays());
                long durationSize = SpFontSize.sp(14);
                FontWeightStyle durationWeightStyle = ComposeSlotTable.defaultFontWeight();
                TextView2.Text(durationText, null, palette.textPrimary, durationSize,
                        durationWeightStyle, null, 0L, null, 0L, 0, false, 0, 0, null,
                        cmp, 1597440, 0, 262058);
                // The device label takes both the duration in days and the plan's device limit.
                String deviceLabelText = PlanLabels.deviceLabel((Context) cmp.consume(durationContext),
                        plan.getDurationDays(), plan.getDeviceLimit());
                long deviceSize = SpFontSize.sp(12);
                TextView2.Text(deviceLabelText, null, palette.textSecondary, deviceSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, cmp,
                        24576, 0, 262122);
                // Closes the info column; the price column that follows is its sibling in the same
                // row.
                cmp.endNode();
                // The price column aligns its lines horizontally through PRICE_HORIZONTAL, so the
                // price and the per-month text line up with each other.
                MeasurePolicy pricePolicy = ColumnPolicy.rememberColumnPolicy(planColumnTop,
                        Alignments.PRICE_HORIZONTAL, cmp, 48);
                int compositeKey17 = ComposeSlotTable.currentCompositeKeyHash(cmp);
                ComposeSlots localMap17 = cmp.compositionLocalMap();
                Modifier resolvedModifier17 = ComposedModifiers.materialize(cmp, base);
                NodeConstructor nodeFactory17 = ComposeNodeKeys.layoutNodeProvider();
                cmp.startReusableNode();
                if (cmp.inserting()) {
                    cmp.createNode(nodeFactory17);
                } else {
                    cmp.useNode();
                }
                CoroutineUtils.set(cmp, ComposeNodeKeys.setMeasurePolicy(), pricePolicy);
                CoroutineUtils.set(cmp, ComposeNodeKeys.setCompositionLocals(), localMap17);
                Node keyUpdater17 = ComposeNodeKeys.layoutNodeFactory();
                if (cmp.inserting() || !ComposeUtils.equalsNullSafe(cmp.rememberedValue(), compositeKey17)) {
                    StringConcat.ensureNodeKey(compositeKey17, cmp, compositeKey17, keyUpdater17);
                }
                CoroutineUtils.set(cmp, ComposeNodeKeys.setModifier(), resolvedModifier17);
                // A fixed Locale.US makes the number formatting independent of the device locale.
                Locale locale = Locale.US;
                // %.0f rounds to a whole number with no decimals, so 1499.99 becomes "1500", and a
                // space and a currency sign are then appended.
                String priceText = String.format(locale, "%.0f",
                        Arrays.copyOf(new Object[]{Double.valueOf(priceUsd)}, 1)).concat(" \u20bd");
                long priceSize = SpFontSize.sp(15);
                FontWeightStyle priceWeight = FontWeightStyle.Bold;
                TextView2.Text(priceText, null, palette.accent, priceSize, priceWeight, null,
                        0L, null, 0L, 0, false, 0, 0, null, cmp, 1597440, 0, 262058);
                // The per-month line is grouped because it exists only for some plans; each loop
                // pass opens and closes this group.
                cmp.startReplaceGroup(1335103650);
                // Plans longer than 30 days get the extra line; at exactly 30 days the factor is
                // 1.0, so it would just repeat the price.
                if (plan.getDurationDays() > 30) {
                    String perMonthText = String.format(locale, "%.0f",
                            Arrays.copyOf(new Object[]{Double.valueOf(monthPrice)}, 1));
                    // The rounded monthly amount is passed as the format argument of the
                    // plan_price_per_month resource.
                    String monthText = StringResources.stringResource(R.string.plan_price_per_month,
                            new Object[]{perMonthText}, cmp);
                    long monthSize = SpFontSize.sp(11);
                    TextView2.Text(monthText, null, palette.textSecondary, monthSize, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, cmp, 24576, 0, 262122);
                }
                cmp.endReplaceGroup();
                // Closes the price column and then the plan row.
                cmp.endNode();
                cmp.endNode();
                SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, smallGap));
            }
        }
        cmp.endReplaceGroup();
        // A bottom gap of 24 is added before the outer column closes, so the last section does not
        // touch the scroll end.
        SpacerLayout.spacer(cmp, androidx.compose.foundation.layout.SizeModifiers.height(base, 24));
        // Closes the outer column opened at the top; it balances the first startReusableNode.
        cmp.endNode();
        return Unit.INSTANCE;
    }
}
