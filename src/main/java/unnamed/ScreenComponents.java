/*
 * Builds the screens of a connection app as Compose functions that write straight into the
 * Composer: the home screen, the plan and no-subscription cards, the round connect button, a
 * countdown, the referral card and code entry, and the bottom navigation. Each function opens a
 * restart group and packs its parameters into a flag word with three bits per parameter. It skips
 * its body when every checked parameter is unchanged; otherwise it emits layout nodes and child
 * calls, then registers a restart block so it can recompose alone. HomeScreen reads a HomeUiState
 * and forwards slices of its own flag bits so PlanCard, NoSubscription, ConnectionIndicator and
 * RetryButton can skip as well. Theme colors come from the LocalColors composition local as
 * PlanColors. Every group or node that is opened must be closed in reverse order, or the
 * composer's slot table falls out of step.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.vellavik.harborvpn.R;
import com.vellavik.harborvpn.core.network.model.ReferralInfoResponse;
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Has only static members, and being abstract it cannot be created with new; callers use the
 * functions and constants directly.
 */
public abstract class ScreenComponents {
    /**
     * Color for the connected state: ConnectionIndicator uses it as the tint and first gradient
     * stop when connected, and StatItem uses it for the background, border and value of a
     * highlighted stat.
     */
    public static final long AccentColorA = ColorFactory.fromArgb(4279673674L);
    /**
     * Second gradient stop of the connect button while connected, after AccentColorA.
     */
    public static final long AccentColorB = ColorFactory.fromArgb(4280468830L);
    /**
     * Raw List of NavItem in tab order Home, Plan, Devices, Settings, filled once by the static
     * block below; readers get exactly the order passed to listOf.
     */
    public static final List navItems;

    static {
        NavTab homeTab = NavTab.HOME;
        // Outlined home icon, built once and cached.
        IconPainter homeIcon = ComposeUtils.homeIcon;
        // The cache lives in a static field of ComposeUtils, so an icon already stored there by
        // any code is reused; only a null field triggers the build, and the result is written back
        // for later readers.
        if (homeIcon == null) {
            // The size and viewport are both 24 by 24, so every coordinate in the path below is in
            // icon units within that square.
            ArrowBuilder arrowBuilder = new ArrowBuilder("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            long black = ColorValue.black;
            SolidColorBrush brush = new SolidColorBrush(black);
            // Two closed subpaths share one path: one starts at (12, 5.69) and one at (12, 3).
            // Relative commands move from the current point, so the first relativeLineTo(5, 4.5)
            // goes from (12, 5.69) to (17, 10.19), and horizontalLineTo(9) then sets x absolutely.
            PathBuilder pathBuilder = new PathBuilder(1, false);
            pathBuilder.moveTo(12.0F, 5.69F);
            pathBuilder.relativeLineTo(5.0F, 4.5F);
            pathBuilder.verticalLineTo(18.0F);
            pathBuilder.horizontalLineToRelative(-2.0F);
            pathBuilder.verticalLineToRelative(-6.0F);
            pathBuilder.horizontalLineTo(9.0F);
            pathBuilder.verticalLineToRelative(6.0F);
            pathBuilder.horizontalLineTo(7.0F);
            pathBuilder.verticalLineToRelative(-7.81F);
            pathBuilder.relativeLineTo(5.0F, -4.5F);
            pathBuilder.moveTo(12.0F, 3.0F);
            pathBuilder.lineTo(2.0F, 12.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.verticalLineToRelative(8.0F);
            pathBuilder.horizontalLineToRelative(6.0F);
            pathBuilder.verticalLineToRelative(-6.0F);
            pathBuilder.horizontalLineToRelative(2.0F);
            pathBuilder.verticalLineToRelative(6.0F);
            pathBuilder.horizontalLineToRelative(6.0F);
            pathBuilder.verticalLineToRelative(-8.0F);
            pathBuilder.horizontalLineToRelative(3.0F);
            pathBuilder.lineTo(12.0F, 3.0F);
            pathBuilder.close();
            // The nodes are attached with the black solid brush before build runs; any subpath
            // added to pathBuilder after this call would not reach the icon.
            ArrowBuilder.addPath(arrowBuilder, pathBuilder.nodes, brush);
            homeIcon = arrowBuilder.build();
            ComposeUtils.homeIcon = homeIcon;
        }
        // Each NavItem pairs a tab with a string resource for its label and the icon drawn for it.
        NavItem homeItem = new NavItem(homeTab, R.string.nav_home, homeIcon);
        NavTab planTab = NavTab.PLAN;
        // The plan and devices icons come from helper methods and are not cached by this block.
        IconPainter planIcon = LayoutHelpers.planIcon();
        NavItem planItem = new NavItem(planTab, R.string.nav_plan, planIcon);
        NavTab devicesTab = NavTab.DEVICES;
        IconPainter devicesIcon = HarborUiUtils.phonelinkIcon();
        NavItem devicesItem = new NavItem(devicesTab, R.string.nav_devices, devicesIcon);
        NavTab settingsTab = NavTab.SETTINGS;
        // Outlined settings icon, built once and cached.
        IconPainter settingsIcon = FoundationModifiers.settingsIcon;
        // Same build-once pattern as the home icon, with the cache field held on
        // FoundationModifiers.
        if (settingsIcon == null) {
            ArrowBuilder arrowBuilder = new ArrowBuilder("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            long black = ColorValue.black;
            SolidColorBrush brush = new SolidColorBrush(black);
            PathBuilder pathBuilder = new PathBuilder(1, false);
            // Four closed subpaths: an outer outline from (19.43, 12.98), an inner outline from
            // (17.45, 11.27), a circle from (12, 8) and a smaller circle from (12, 14).
            // reflectiveCurveToRelative mirrors the previous control point, so the circle at (12,
            // 8) passes through (8, 12), (12, 16), (16, 12) and back to (12, 8).
            pathBuilder.moveTo(19.43F, 12.98F);
            pathBuilder.curveToRelative(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
            pathBuilder.curveToRelative(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
            pathBuilder.relativeLineTo(2.11F, -1.65F);
            pathBuilder.curveToRelative(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
            pathBuilder.relativeLineTo(-2.0F, -3.46F);
            pathBuilder.curveToRelative(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
            pathBuilder.curveToRelative(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
            pathBuilder.relativeLineTo(-2.49F, 1.0F);
            pathBuilder.curveToRelative(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
            pathBuilder.relativeLineTo(-0.38F, -2.65F);
            pathBuilder.curveTo(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(-4.0F);
            pathBuilder.curveToRelative(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
            pathBuilder.relativeLineTo(-0.38F, 2.65F);
            pathBuilder.curveToRelative(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
            pathBuilder.relativeLineTo(-2.49F, -1.0F);
            pathBuilder.curveToRelative(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
            pathBuilder.curveToRelative(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
            pathBuilder.relativeLineTo(-2.0F, 3.46F);
            pathBuilder.curveToRelative(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
            pathBuilder.relativeLineTo(2.11F, 1.65F);
            pathBuilder.curveToRelative(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
            pathBuilder.curveToRelative(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
            pathBuilder.relativeLineTo(-2.11F, 1.65F);
            pathBuilder.curveToRelative(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
            pathBuilder.relativeLineTo(2.0F, 3.46F);
            pathBuilder.curveToRelative(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
            pathBuilder.curveToRelative(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
            pathBuilder.relativeLineTo(2.49F, -1.0F);
            pathBuilder.curveToRelative(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
            pathBuilder.relativeLineTo(0.38F, 2.65F);
            pathBuilder.curveToRelative(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
            pathBuilder.horizontalLineToRelative(4.0F);
            pathBuilder.curveToRelative(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
            pathBuilder.relativeLineTo(0.38F, -2.65F);
            pathBuilder.curveToRelative(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
            pathBuilder.relativeLineTo(2.49F, 1.0F);
            pathBuilder.curveToRelative(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
            pathBuilder.curveToRelative(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
            pathBuilder.relativeLineTo(2.0F, -3.46F);
            pathBuilder.curveToRelative(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
            pathBuilder.relativeLineTo(-2.11F, -1.65F);
            pathBuilder.close();
            pathBuilder.moveTo(17.45F, 11.27F);
            pathBuilder.curveToRelative(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
            pathBuilder.curveToRelative(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
            pathBuilder.relativeLineTo(-0.14F, 1.13F);
            pathBuilder.relativeLineTo(0.89F, 0.7F);
            pathBuilder.relativeLineTo(1.08F, 0.84F);
            pathBuilder.relativeLineTo(-0.7F, 1.21F);
            pathBuilder.relativeLineTo(-1.27F, -0.51F);
            pathBuilder.relativeLineTo(-1.04F, -0.42F);
            pathBuilder.relativeLineTo(-0.9F, 0.68F);
            pathBuilder.curveToRelative(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
            pathBuilder.relativeLineTo(-1.06F, 0.43F);
            pathBuilder.relativeLineTo(-0.16F, 1.13F);
            pathBuilder.relativeLineTo(-0.2F, 1.35F);
            pathBuilder.horizontalLineToRelative(-1.4F);
            pathBuilder.relativeLineTo(-0.19F, -1.35F);
            pathBuilder.relativeLineTo(-0.16F, -1.13F);
            pathBuilder.relativeLineTo(-1.06F, -0.43F);
            pathBuilder.curveToRelative(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
            pathBuilder.relativeLineTo(-0.91F, -0.7F);
            pathBuilder.relativeLineTo(-1.06F, 0.43F);
            pathBuilder.relativeLineTo(-1.27F, 0.51F);
            pathBuilder.relativeLineTo(-0.7F, -1.21F);
            pathBuilder.relativeLineTo(1.08F, -0.84F);
            pathBuilder.relativeLineTo(0.89F, -0.7F);
            pathBuilder.relativeLineTo(-0.14F, -1.13F);
            pathBuilder.curveToRelative(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
            pathBuilder.reflectiveCurveToRelative(0.02F, -0.43F, 0.05F, -0.73F);
            pathBuilder.relativeLineTo(0.14F, -1.13F);
            pathBuilder.relativeLineTo(-0.89F, -0.7F);
            pathBuilder.relativeLineTo(-1.08F, -0.84F);
            pathBuilder.relativeLineTo(0.7F, -1.21F);
            pathBuilder.relativeLineTo(1.27F, 0.51F);
            pathBuilder.relativeLineTo(1.04F, 0.42F);
            pathBuilder.relativeLineTo(0.9F, -0.68F);
            pathBuilder.curveToRelative(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
            pathBuilder.relativeLineTo(1.06F, -0.43F);
            pathBuilder.relativeLineTo(0.16F, -1.13F);
            pathBuilder.relativeLineTo(0.2F, -1.35F);
            pathBuilder.horizontalLineToRelative(1.39F);
            pathBuilder.relativeLineTo(0.19F, 1.35F);
            pathBuilder.relativeLineTo(0.16F, 1.13F);
            pathBuilder.relativeLineTo(1.06F, 0.43F);
            pathBuilder.curveToRelative(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
            pathBuilder.relativeLineTo(0.91F, 0.7F);
            pathBuilder.relativeLineTo(1.06F, -0.43F);
            pathBuilder.relativeLineTo(1.27F, -0.51F);
            pathBuilder.relativeLineTo(0.7F, 1.21F);
            pathBuilder.relativeLineTo(-1.07F, 0.85F);
            pathBuilder.relativeLineTo(-0.89F, 0.7F);
            pathBuilder.relativeLineTo(0.14F, 1.13F);
            pathBuilder.close();
            pathBuilder.moveTo(12.0F, 8.0F);
            pathBuilder.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
            pathBuilder.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
            pathBuilder.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
            pathBuilder.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
            pathBuilder.close();
            pathBuilder.moveTo(12.0F, 14.0F);
            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            pathBuilder.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
            pathBuilder.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
            pathBuilder.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
            pathBuilder.close();
            ArrowBuilder.addPath(arrowBuilder, pathBuilder.nodes, brush);
            settingsIcon = arrowBuilder.build();
            FoundationModifiers.settingsIcon = settingsIcon;
        }
        // The settings item is built inline; listOf keeps the array order, which fixes the
        // left-to-right order of the bottom bar.
        navItems = ListFactory.listOf(new NavItem[]{homeItem, planItem, devicesItem, new NavItem(settingsTab, R.string.nav_settings, settingsIcon)});
    }

    /**
     * Shows a full-width card with an accent dot, the plan title and a renewal line, and a
     * "manage" pill at the end. The whole card calls onManageClicked when tapped, not just the
     * pill. planName goes through ComposeSupport.resolveString with the current Context before it
     * is shown.
     */
    public static final void PlanCard(String planName, String renewalDate, ClickAction onManageClicked, Composer composer, int i) {
        composer.startRestartGroup(1167662751);
        int dirty;
        // planName owns bits 1-3, renewalDate bits 4-6 and onManageClicked bits 7-9. If a caller
        // has already filled a slot (non-zero bits), it is trusted; otherwise the value is
        // compared, giving 4 for changed or 2 for same, shifted into that slot.
        if ((i & 6) == 0) {
            dirty = (composer.changed(planName) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(renewalDate) ? 32 : 16;
        }
        // Mask 0x93 keeps bit 0 and the "same" bit of each slot; it equals 146 (2 + 16 + 128) only
        // when all three arguments are unchanged and bit 0 is clear. Example: HomeScreen forwards
        // 128 for an unchanged onPremiumClicked, so the click check is skipped here.
        if ((((i & 0x180) == 0 ? dirty | (composer.changedInstance(onManageClicked) ? 256 : 128) : dirty) & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH;
            // The 14 radius is shared by the clip, the border shape and the first padding
            // argument, so the border follows the clipped corners.
            float radius = 14;
            Modifier clipped = ComposeUtils.clip(fillMaxWidth, CornerRadius.of(radius));
            long surface = planColors.surface;
            DefaultShape rectangle = DefaultShapes.rectangle;
            Modifier withBackground = androidx.compose.foundation.BasicModifiers.background(clipped, surface, rectangle);
            RoundedShape shape = CornerRadius.of(radius);
            // Wrapping the bordered background in the click modifier is what makes the whole card,
            // not just the pill, call onManageClicked.
            Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(ComposeUtils.border(withBackground, 1, planColors.border, shape), false,
                    null, onManageClicked, 7), radius, 11);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            // Node emission: capture the composite key hash, the current locals and the
            // materialized modifier, then create the node on first composition or reuse it later.
            // The setters apply the measure policy, then the locals, then the key hash (only when
            // inserting or when the remembered hash differs), then the modifier. A matching
            // endGroup(true) closes each node.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeFactory setMeasure = ComposeNodeKeys.setMeasure;
            ComposeSupport.set(composer, setMeasure, rowPolicy);
            ComposeNodeFactory setSlots = ComposeNodeKeys.setSlots;
            ComposeSupport.set(composer, setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeNodeFactory setModifiers = ComposeNodeKeys.setModifiers;
            ComposeSupport.set(composer, setModifiers, materialized);
            float dotSize = 8;
            // The 8-unit dot is clipped to a circle and filled with the accent color.
            Modifier dotModifier = ComposeUtils.clip(androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, dotSize), CornerRadius.circle);
            long accent = planColors.accent;
            BoxLayouts.box(androidx.compose.foundation.BasicModifiers.background(dotModifier, accent, rectangle), composer, 0);
            float gap = 10;
            // The 10 gap separates the dot from the text column and is reused below as the pill's
            // first padding argument.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(gap));
            // The weight is the constant 1, so this check never fires.
            if (!(1.0F > 0.0)) {
                PreconditionCheck.check("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the text column take the row width left over after
            // the dot, the gap and the pill, which pushes the pill to the trailing edge.
            LayoutWeightElement element = new LayoutWeightElement(StringResources.clamp(1.0F, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals1 = composer.currentCompositionLocalScope();
            Modifier materialized1 = LayoutHelpers.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, columnPolicy);
            ComposeSupport.set(composer, setSlots, locals1);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode1)) {
                ComposeInlines.updateNodeKey(hashCode1, composer, hashCode1, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized1);
            // Title reads the Android Context from the composition local because resolveString
            // needs it to turn planName into display text.
            String title = HomeScreens.resolveString((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), planName);
            long titleSize = TextUnits.toSp(13);
            FontWeightStyle semiBold = FontWeightStyle.semiBold;
            Texts.text(title, null, planColors.textPrimary, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // sub_renewal is formatted with renewalDate as its only argument.
            String renewal = StringResources.getFormatted(R.string.sub_renewal, new Object[]{renewalDate}, composer);
            long renewalSize = TextUnits.toSp(11);
            Texts.text(renewal, null, planColors.textSecondary, renewalSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the text column node; the pill that follows is a sibling in the row.
            composer.endGroup(true);
            BoxAlignment center = Alignments.center;
            // The pill reuses dotSize (8) as its corner radius and gap (10) as its first padding
            // argument, so changing either local also reshapes the pill. Its background is the
            // accent blended at 0.1.
            Modifier manageModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(emptyModifier, CornerRadius.of(dotSize)),
                    ColorValue.blend(0.1F, accent), rectangle), gap, 5);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals2 = composer.currentCompositionLocalScope();
            Modifier materialized2 = LayoutHelpers.materializeModifier(composer, manageModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, boxPolicy);
            ComposeSupport.set(composer, setSlots, locals2);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode2)) {
                ComposeInlines.updateNodeKey(hashCode2, composer, hashCode2, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized2);
            String manage = StringResources.getString(R.string.action_manage, composer);
            long manageSize = TextUnits.toSp(12);
            Texts.text(manage, null, planColors.accent, manageSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // The first endGroup closes the pill box; the second closes the card row.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // endRestartGroup returns a scope only when this group read state that can change. The
        // block keeps the same arguments and the original flags i so the card can recompose by
        // itself.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlanCardBlock(planName, renewalDate, onManageClicked, i, 1);
        }
    }

    /**
     * Draws the round connect control in three layers: an optional glow disc (220), a thin ring
     * (160) and a shadowed gradient circle (130) holding either a spinner or TouchTarget. Tapping
     * it calls clickAction unless it is disabled or loading.
     */
    public static final void ConnectionIndicator(VpnConnectionPhase connectionState, boolean enabled, boolean loading, boolean connected, boolean connecting, ClickAction clickAction, Composer composer, int i) {
        composer.startRestartGroup(641807060);
        int dirty;
        // enabled takes slot 1 (bits 4-6), loading slot 2, connected slot 3, connecting slot 4 and
        // clickAction slot 5. Slot 0 is never compared here.
        if ((i & 0x30) == 0) {
            dirty = (composer.changed(enabled) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(connected) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(connecting) ? 16384 : 8192;
        }
        // Mask 0x12491 is bit 0 plus the "same" bits of slots 1 to 5. It must equal 74896 (16 +
        // 128 + 1024 + 8192 + 65536) before the body can be skipped.
        if ((((0x30000 & i) == 0 ? dirty | (composer.changedInstance(clickAction) ? 131072 : 65536) : dirty) & 0x12491) == 74896 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            long connectedColor = AccentColorA;
            // Tint priority is connected, then connecting, then enabled. If connected and
            // connecting are both true, the tint is AccentColorA. When disabled and idle, it is
            // textPrimary blended at 0.15.
            long tint = connected ? connectedColor : connecting ? PlanColors.errorRed : enabled ? planColors.accent : ColorValue.blend(0.15F, planColors.textPrimary);
            InfiniteTransitionState transition = ComposeUtils.rememberInfiniteTransition(0, composer);
            // The pulse swings between 0.16 and 0.42 over 1300 ms and reverses, so each full cycle
            // takes 2600 ms.
            InfiniteFloatState pulse = ComposeUtils.animateFloat(transition, 0.16F, 0.42F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1300, 2, Easings.standard), RepeatMode.Reverse, 4), "pulse", composer, 29112, 0);
            ComposeUtils.animateFloat(transition, 0.0F, 360.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(2000, 2, EasingCurves.linear), RepeatMode.Restart, 4), "spin", composer, 29112, 0);
            // The glow checks connecting before connected, the reverse of the tint. With both
            // flags true, the tint is AccentColorA but the glow pulses. Disabled and idle gives 0,
            // so the glow layer is left out.
            float glowAlpha = connecting ? ((Number) pulse.valueState.getValue()).floatValue() : connected ? 0.22F : !enabled ? 0.0F : 0.16F;
            // The interaction source is remembered once and shared by the press effect and the
            // click modifier, so presses on the button drive the scale animation.
            composer.startReplaceableGroup(512456077);
            Object interactionValue = composer.rememberedValue();
            SlotMarker empty = Composers.empty;
            if (interactionValue == empty) {
                interactionValue = new PressInteractionSource();
                composer.updateRememberedValue(interactionValue);
            }
            PressInteractionSource interactionSource = (PressInteractionSource) interactionValue;
            composer.endGroup(false);
            // Pressed starts false and is written by PressEffect, not by this function.
            Object pressedValue = composer.rememberedValue();
            if (pressedValue == empty) {
                pressedValue = FoundationModifiers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedValue);
            }
            MutableValue pressed = (MutableValue) pressedValue;
            // The effect is built once with the source and the pressed state. launchedEffect is
            // keyed on the remembered source, so it is not restarted on recomposition.
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new PressEffect(interactionSource, pressed, null);
                composer.updateRememberedValue(effectValue);
            }
            ColorFactory.launchedEffect(composer, (SuspendFunction2) effectValue, interactionSource);
            // Scale targets 0.95 while pressed and 1 otherwise, animated with a 100 ms tween.
            AnimatedFloat scale = Animations.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? 0.95F : 1.0F, AnimationSpecs.tween(100, 6, null), composer, 3120, 20);
            BoxAlignment center = Alignments.center;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // At exactly 1 the plain empty modifier is used, so no scaling layer exists at rest.
            // Mid-animation, for example at 0.97, both axes get the same value.
            Modifier scaledModifier = scaleValue == 1.0F && scaleValue == 1.0F ? emptyModifier
                    : androidx.compose.ui.graphics.GraphicsLayerModifiers.graphicsLayer(emptyModifier, scaleValue, scaleValue, 0.0F, 0.0F, null, false, 131068);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, scaledModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeFactory setMeasure = ComposeNodeKeys.setMeasure;
            ComposeSupport.set(composer, setMeasure, boxPolicy);
            ComposeNodeFactory setSlots = ComposeNodeKeys.setSlots;
            ComposeSupport.set(composer, setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeNodeFactory setModifiers = ComposeNodeKeys.setModifiers;
            ComposeSupport.set(composer, setModifiers, materialized);
            // The glow is wrapped in its own replaceable group so that adding or removing it keeps
            // the ring and button in the same slot positions.
            composer.startReplaceableGroup(959165555);
            if (glowAlpha > 0.0F) {
                Modifier glowModifier = androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 220);
                ColorValue[] glowColors = new ColorValue[2];
                // The gradient runs from the tint at glowAlpha to transparent. Example: connected
                // gives the tint blended at 0.22 fading out.
                long glowColor = ColorValue.blend(glowAlpha, tint);
                glowColors[0] = new ColorValue(glowColor);
                long transparent = ColorValue.transparent;
                glowColors[1] = new ColorValue(transparent);
                List glowList = ListFactory.listOf(glowColors);
                BoxLayouts.box(androidx.compose.foundation.BasicModifiers.backgroundWithDefaults(glowModifier, new GradientBrush(glowList), CornerRadius.circle, 4), composer, 0);
            }
            composer.endGroup(false);
            // The ring is blended at 0.2 when enabled and at 0.04 when disabled, so it almost
            // vanishes on a disabled button.
            Modifier ringModifier = androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 160);
            float ringWidth = 1;
            float ringAlpha;
            if (enabled) {
                ringAlpha = 0.2F;
            } else {
                ringAlpha = 0.04F;
            }
            long ringColor = ColorValue.blend(ringAlpha, tint);
            RoundedShape circle = CornerRadius.circle;
            BoxLayouts.box(ComposeUtils.border(ringModifier, ringWidth, ringColor, circle), composer, 0);
            // Shadow elevation is 20 when enabled and 2 when disabled. The two shadow colors are
            // the tint blended at 0.35 and 0.18. The later clip keeps the gradient inside the
            // circle.
            Modifier buttonModifier = ComposeUtils.clip(ShadowModifiers.shadow(androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 130), enabled ? (float) 20 : 2, circle, ColorValue.blend(0.35F, tint),
                    ColorValue.blend(0.18F, tint), 4), circle);
            // When enabled, the gradient follows the same order as the tint: connected uses
            // AccentColorA to AccentColorB, connecting uses errorRed to a second fixed color, and
            // idle uses accent to accentSecondary. A disabled button gets a flat two-stop gradient
            // of surface.
            BrushValue brush;
            if (enabled) {
                List gradientColors;
                if (connected) {
                    gradientColors = ListFactory.listOf(new ColorValue[]{new ColorValue(connectedColor), new ColorValue(AccentColorB)});
                } else if (connecting) {
                    ColorValue[] colors = new ColorValue[2];
                    long errorRed = PlanColors.errorRed;
                    colors[0] = new ColorValue(errorRed);
                    long errorEnd = ColorFactory.fromArgb(4292124768L);
                    colors[1] = new ColorValue(errorEnd);
                    gradientColors = ListFactory.listOf(colors);
                } else {
                    ColorValue[] colors = new ColorValue[2];
                    long accent = planColors.accent;
                    colors[0] = new ColorValue(accent);
                    long accentSecondary = PlanColors.accentSecondary;
                    colors[1] = new ColorValue(accentSecondary);
                    gradientColors = ListFactory.listOf(colors);
                }
                brush = SlotMarker.gradient(gradientColors);
            } else {
                ColorValue[] colors = new ColorValue[2];
                long surface = planColors.surface;
                colors[0] = new ColorValue(surface);
                colors[1] = new ColorValue(planColors.surface);
                brush = SlotMarker.gradient(ListFactory.listOf(colors));
            }
            Modifier backgroundModifier = androidx.compose.foundation.BasicModifiers.backgroundWithDefaults(buttonModifier, brush, null, 6);
            // The click is off while loading even if enabled, so a second tap cannot fire during a
            // pending action.
            boolean clickEnabled = enabled && !loading;
            Modifier clickableModifier = androidx.compose.foundation.BasicModifiers.clickableWithDefaults(backgroundModifier, interactionSource, null, clickEnabled, new Role(0), clickAction, 8);
            BoxMeasurePolicy buttonPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals1 = composer.currentCompositionLocalScope();
            Modifier materialized1 = LayoutHelpers.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, buttonPolicy);
            ComposeSupport.set(composer, setSlots, locals1);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode1)) {
                ComposeInlines.updateNodeKey(hashCode1, composer, hashCode1, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized1);
            // Spinner and icon sit in replaceable groups with different keys, so switching between
            // them replaces the content rather than reusing its slots.
            if (loading) {
                composer.startReplaceableGroup(234261);
                // The spinner is 26 units and its color is white blended at 0.8.
                CircularProgress.circularProgress(androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 26), ColorValue.blend(0.8F, ColorValue.white), 2, 0L, 0, 0.0F, composer, 438, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(502225);
                // Content color is white when enabled, else textPrimary blended at 0.2. The 48
                // passed marks TouchTarget's second slot as same, so only the color decides
                // whether it skips.
                TouchTarget(enabled ? ColorValue.white : ColorValue.blend(0.2F, planColors.textPrimary), composer, 48);
                composer.endGroup(false);
            }
            // Closes the gradient button box, then the outer box that holds all three layers.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ConnectionBlock(connectionState, enabled, loading, connected, connecting, clickAction, i);
        }
    }

    /**
     * Renders a pill-shaped chip row: a 14-unit icon tinted textSecondary, a 5-unit spacer, then
     * whatever the caller's content lambda emits, all on chipBackground with a 100 corner radius.
     */
    public static final void IconRow(ImageVector iconPainter, ContentLambda contentLambda, Composer composer, int i) {
        composer.startRestartGroup(1872139363);
        // Only iconPainter is compared. The lambda's "same" bit 16 must already be set in i by the
        // caller, or the mask test below can never pass.
        int dirty = (composer.changed(iconPainter) ? 4 : 2) | i;
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            Modifier chipModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(emptyModifier, CornerRadius.of(100)), planColors.chipBackground,
                    DefaultShapes.rectangle), 10, 6);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, chipModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, ComposeNodeKeys.setMeasure, rowPolicy);
            ComposeSupport.set(composer, ComposeNodeKeys.setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeSupport.set(composer, ComposeNodeKeys.setModifiers, materialized);
            composer.startReplaceableGroup(-1814989444);
            // dirty & 0xe hands the icon call the comparison result for iconPainter, so the icon
            // can skip when the painter is unchanged.
            IconComponents.icon(iconPainter, null, androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 14), planColors.textSecondary, composer, dirty & 0xe | 0x1b0, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(5));
            composer.endGroup(false);
            // The content runs inside the row node after the icon group has closed, so its
            // children are laid out after the icon and spacer.
            contentLambda.invoke(composer, Integer.valueOf(6));
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IconRowBlock(iconPainter, i, 8, contentLambda);
        }
    }

    /**
     * Shows a monospaced HH:MM:SS countdown. A remembered CountdownTimer is driven by an effect
     * that is rebuilt and restarted whenever targetTime changes, and each recomposition reads the
     * timer's remaining seconds.
     */
    public static final void CountdownText(Long targetTime, Composer composer, int i) {
        composer.startRestartGroup(-97661055);
        int dirty = i | (composer.changed(targetTime) ? 4 : 2);
        // Mask 3 is bit 0 and the "same" bit of targetTime; the body is skipped only when
        // targetTime is unchanged and no recompose is forced.
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1221920631);
            Object timerValue = composer.rememberedValue();
            SlotMarker empty = Composers.empty;
            if (timerValue == empty) {
                // The timer starts at 0 and is created once; the effect, not this function,
                // updates it.
                timerValue = new CountdownTimer(0L);
                composer.updateRememberedValue(timerValue);
            }
            CountdownTimer timer = (CountdownTimer) timerValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(1221923340);
            // targetChanged is set only when targetTime's slot holds 4, meaning it was found
            // different, so the effect lambda is rebuilt for the new target.
            int targetChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effectValue = composer.rememberedValue();
            if (targetChanged != 0 || effectValue == empty) {
                effectValue = new CountdownEffect(targetTime, timer, null);
                composer.updateRememberedValue(effectValue);
            }
            SuspendFunction2 effect = (SuspendFunction2) effectValue;
            composer.endGroup(false);
            // Keying the effect on targetTime restarts it on a new target, while the remembered
            // timer object carries over.
            ColorFactory.launchedEffect(composer, effect, targetTime);
            Object[] args = new Object[3];
            // Example: 3725 seconds gives 3725 / 3600 = 1 hour, 3725 % 3600 = 125 so 125 / 60 = 2
            // minutes, and 3725 % 60 = 5 seconds, shown as "01:02:05".
            long remaining = timer.remainingSeconds();
            long secondsPerHour = 3600;
            long hours = remaining / secondsPerHour;
            long hourRemainder = timer.remainingSeconds() % secondsPerHour;
            long secondsPerMinute = 60;
            long minutes = hourRemainder / secondsPerMinute;
            long seconds = timer.remainingSeconds() % secondsPerMinute;
            // Locale.ROOT keeps ASCII digits whatever the device locale. %02d pads to two digits
            // without capping, so 100 hours prints as "100:00:00".
            Locale locale = Locale.ROOT;
            args[0] = hours;
            args[1] = minutes;
            args[2] = seconds;
            String str = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(args, 3));
            long fontSize = TextUnits.toSp(12);
            Texts.text(str, null, ((PlanColors) composer.consume(LocalColors.current)).textSecondary, fontSize, FontWeightStyle.medium, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                    261930);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartBlock(targetTime, i, 2);
        }
    }

    /**
     * Wraps a screen body in a pull-to-refresh container on cardBackground. A remembered boolean
     * controls an alert dialog that is composed only while it is true. The body lambda gets that
     * boolean so it can open the dialog.
     */
    public static final void ConfirmDialog(HomeUiState state, boolean refreshing, ClickAction onRefresh, ClickAction onConfirm, Composer composer, int i) {
        ComposeUtils.checkNotNullParameter(state, "state");
        composer.startRestartGroup(-1706124336);
        // state fills slot 0, refreshing slot 1, onRefresh slot 2 and onConfirm slot 3. All four
        // are always compared; bits already in i are kept by the OR.
        int dirty = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(refreshing) ? 32 : 16) | (composer.changedInstance(onRefresh) ? 256 : 128)
                | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024: the "same" bits of the four slots with bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            SlotMarker empty = Composers.empty;
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            composer.startReplaceableGroup(-1461264167);
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                // The dialog flag starts false and lives as long as this call site stays in the
                // composition.
                dialogValue = FoundationModifiers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableValue showDialog = (MutableValue) dialogValue;
            composer.endGroup(false);
            Modifier screenModifier = androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE, planColors.cardBackground, DefaultShapes.rectangle);
            ContentLambda content = ComposeUtils.composableLambda(-1628422486, new DeviceScreenContent(planColors, state, showDialog, 0), composer);
            // Shifting right by 3 moves refreshing's bits 4-6 to 1-3 and onRefresh's bits 7-9 to
            // 4-6, which matches the first two parameters of pullToRefreshBox.
            int shifted = dirty >> 3;
            RefreshContainer.pullToRefreshBox(refreshing, onRefresh, screenModifier, null, null, null, content, composer, shifted & 0x70 | (shifted & 0xe | 0x180000));
            // The dialog sits in a replaceable group so that showing or hiding it does not disturb
            // the slots of the refresh box.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceableGroup(-1461108105);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss action is created once and bound to showDialog, so dismissing
                    // clears the same flag the body set.
                    dismissValue = new DismissClick(showDialog, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                composer.endGroup(false);
                // The confirm lambda gets onConfirm together with showDialog, and the text lambda
                // gets showDialog; the icon and title come from shared static lambdas.
                Dialogs.alertDialog(onDismiss, ComposeUtils.composableLambda(-673837917, new ConfirmContent(onConfirm, showDialog, planColors), composer), null, ComposeUtils.composableLambda(1220495969, new ConfirmTextContent(showDialog, 4), composer),
                        SharedLambdas.dialogIcon, SharedLambdas.dialogTitle, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ConfirmBlock(state, refreshing, onRefresh, onConfirm, i);
        }
    }

    /**
     * Shows a thin divider over a navigation bar whose items are produced by a lambda that gets
     * the current tab, the selection callback and the colors.
     */
    public static final void BottomNav(NavTab currentTab, RedeemCallback onTabSelected, Composer composer, int i) {
        ComposeUtils.checkNotNullParameter(currentTab, "currentTab");
        ComposeUtils.checkNotNullParameter(onTabSelected, "onTabSelected");
        composer.startRestartGroup(-1909938234);
        // The skip test needs currentTab's "same" bit 2 and bit 16 with bit 0 clear. Bit 16 is set
        // only when onTabSelected compares as unchanged.
        if ((((composer.changed(currentTab) ? 4 : 2) | i | (composer.changedInstance(onTabSelected) ? 32 : 16)) & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, emptyModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, ComposeNodeKeys.setMeasure, columnPolicy);
            ComposeSupport.set(composer, ComposeNodeKeys.setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeSupport.set(composer, ComposeNodeKeys.setModifiers, materialized);
            // The divider is 0.5 thick and uses the theme border color.
            Dividers.horizontalDivider(null, (float) 0.5, planColors.border, composer, 48, 1);
            ContentLambda items = ComposeUtils.composableLambda(-640067383, new DeviceScreenContent(currentTab, onTabSelected, planColors), composer);
            NavigationBars.navigationBar(null, planColors.navBarColor, 0L, 0, null, items, composer, 199680);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block reuses IconRowBlock, keeping currentTab, the flags and
            // onTabSelected.
            scopeUpdate.block = new IconRowBlock(currentTab, i, 7, onTabSelected);
        }
    }

    /**
     * Lays out the home column: a brand header, an optional plan or no-subscription card, the
     * connect button, an animated status title and subtitle, a connected-only detail block, a
     * disconnect hint and an optional retry button. Two weighted spacers center the middle part.
     * "Connected" means connectionStatus is SUCCESS; "connecting" comes from isConnecting.
     */
    public static final void HomeScreen(HomeUiState state, SnackbarHostState snackbarHostState, ClickAction onPrimaryActionClicked, ClickAction onRetryClicked,
            ClickAction onPremiumClicked, ClickAction onAppFilterClicked, Composer composer, int flags) {
        ComposeUtils.checkNotNullParameter(state, "state");
        ComposeUtils.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        ComposeUtils.checkNotNullParameter(onPrimaryActionClicked, "onPrimaryActionClicked");
        ComposeUtils.checkNotNullParameter(onRetryClicked, "onRetryClicked");
        ComposeUtils.checkNotNullParameter(onPremiumClicked, "onPremiumClicked");
        ComposeUtils.checkNotNullParameter(onAppFilterClicked, "onAppFilterClicked");
        composer.startRestartGroup(1276427996);
        // Slots compared: state 0, onPrimaryActionClicked 2, onRetryClicked 3, onPremiumClicked 4.
        // snackbarHostState (slot 1) and onAppFilterClicked (slot 5) are never compared.
        int dirty = flags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onPrimaryActionClicked) ? 256 : 128)
                | (composer.changedInstance(onRetryClicked) ? 2048 : 1024);
        int dirty2 = (composer.changedInstance(onPremiumClicked) ? 16384 : 8192) | dirty;
        // 9346 is 2 + 128 + 1024 + 8192, the "same" bits of slots 0, 2, 3 and 4 with bit 0 clear.
        if ((dirty2 & 0x2483) == 9346 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            VpnConnectionPhase success = VpnConnectionPhase.CONNECTED;
            boolean connected;
            if (state.connectionStatus == success) {
                connected = true;
            } else {
                connected = false;
            }
            boolean connecting = state.isConnecting;
            if (!connected) {
                if (connecting) {
                    int placeholder = PlanColors.placeholderIndex;
                } else {
                    planColors.getClass();
                }
            }
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            // The root column fills the screen with cardBackground, applies safe-content padding,
            // then applies 20 through b.h.
            Modifier screenModifier = ScreenHelpers.safeContentPadding(androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE, planColors.cardBackground, DefaultShapes.rectangle));
            float horizontalPadding = 20;
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(screenModifier, horizontalPadding, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, paddedModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeFactory setMeasure = ComposeNodeKeys.setMeasure;
            ComposeSupport.set(composer, setMeasure, columnPolicy);
            ComposeNodeFactory setSlots = ComposeNodeKeys.setSlots;
            ComposeSupport.set(composer, setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeNodeFactory setModifiers = ComposeNodeKeys.setModifiers;
            ComposeSupport.set(composer, setModifiers, materialized);
            float spacing = 12;
            // The 12 spacing is reused between the header and the plan card and before the retry
            // button.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, spacing));
            VerticalAlignment centerVertically = Alignments.centerVertically;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals1 = composer.currentCompositionLocalScope();
            Modifier materialized1 = LayoutHelpers.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, rowPolicy);
            ComposeSupport.set(composer, setSlots, locals1);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode1)) {
                ComposeInlines.updateNodeKey(hashCode1, composer, hashCode1, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized1);
            FontWeightStyle bold = FontWeightStyle.bold;
            long brandSize = TextUnits.toSp(18);
            // The brand is two adjacent Text calls so that the second word can take the accent
            // color.
            Texts.text("Bright", null, planColors.textPrimary, brandSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            long vpnSize = TextUnits.toSp(18);
            Texts.text("VPN", null, planColors.accent, vpnSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            if (!(1.0F > 0.0)) {
                PreconditionCheck.check("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer at the end of the header row takes the remaining width, keeping
            // both words at the start.
            Spacers.spacer(composer, new LayoutWeightElement(StringResources.clamp(1.0F, Float.MAX_VALUE), true));
            composer.endGroup(true);
            composer.startReplaceableGroup(2102800404);
            boolean hasSubscription = state.hasSubscription;
            // PlanCard needs both a subscription and a non-null renewalDate. A subscription with
            // no date shows neither the card nor its spacer.
            if (hasSubscription) {
                String renewalDate = state.renewalDate;
                if (renewalDate != null) {
                    // Shifting by 6 moves onPremiumClicked's bits 13-15 to 7-9, PlanCard's third
                    // slot. An unchanged callback gives 8192 >> 6 = 128, which PlanCard reads as
                    // "same" without comparing again.
                    PlanCard(state.planName, renewalDate, onPremiumClicked, composer, dirty2 >> 6 & 0x380);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, spacing));
                }
            }
            composer.endGroup(false);
            // This spacer and the one after the status block both have weight 1, so free height is
            // split evenly above and below the middle block.
            Spacers.spacer(composer, ColumnScopeWeights.weight(1.0F));
            composer.startReplaceableGroup(2102813635);
            String subscriptionNotice = state.subscriptionNotice;
            // NoSubscription shows only with no subscription and no notice, so a user with a
            // notice and no subscription sees neither card. The >> 12 shift moves
            // onPremiumClicked's slot to slot 0.
            if (!hasSubscription && subscriptionNotice == null) {
                NoSubscription(onPremiumClicked, composer, dirty2 >> 12 & 0xe);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 16));
            }
            composer.endGroup(false);
            boolean toggleEnabled = state.isToggleEnabled;
            boolean loading = state.isLoading;
            // The << 9 shift moves onPrimaryActionClicked's bits 7-9 to 16-18,
            // ConnectionIndicator's clickAction slot.
            ConnectionIndicator(state.connectionStatus, toggleEnabled, loading, connected, connecting, onPrimaryActionClicked, composer, dirty2 << 9 & 0x70000);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, horizontalPadding));
            composer.startReplaceableGroup(2102835693);
            // The transition spec is created once and reused so the animated title does not get a
            // new spec each pass.
            Object specValue = composer.rememberedValue();
            if (specValue == Composers.empty) {
                specValue = new TransitionSpecLambda(14);
                composer.updateRememberedValue(specValue);
            }
            SuspendAction transitionSpec = (SuspendAction) specValue;
            composer.endGroup(false);
            ContentLambda titleContent = ComposeUtils.composableLambda(344153212, new StatusTitleContent(planColors, connected, connecting), composer);
            // The title animates between values of state.statusTitle under the label
            // "statusTitle"; the content lambda gets the colors and both state flags so it can
            // style the title.
            androidx.compose.animation.AnimatedContents.AnimatedContent(state.statusTitle, null, transitionSpec, null, "statusTitle", null, titleContent, composer, 1597824, 42);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 6));
            long subtitleSize = TextUnits.toSp(13.5);
            TextAlignment centerAlign = new TextAlignment(3);
            Texts.text(state.statusSubtitle, null, planColors.textSecondary, subtitleSize, null, null, 0L, centerAlign, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
            // The detail block appears only when connected. It fades in over 300 ms while
            // expanding and fades out over 180 ms while shrinking.
            androidx.compose.animation.AnimatedVisibilities.AnimatedVisibility(connected, null, Transitions.fadeIn(AnimationSpecs.tween(300, 6, null), 2).plus(Transitions.expandVertically()),
                    Transitions.fadeOut(AnimationSpecs.tween(180, 6, null), 2).plus(Transitions.shrinkVertically()), null, ComposeUtils.composableLambda(1499706538, new AppFilterContent(5, state, planColors), composer), composer,
                    1600518);
            Spacers.spacer(composer, ColumnScopeWeights.weight(1.0F));
            composer.startReplaceableGroup(2102903666);
            if (connected) {
                // The hint is shown only when connected, in monospace textSecondary blended at
                // 0.6.
                String tapToDisconnect = ComposeInlines.spacedStringResource(emptyModifier, 10, composer, R.string.home_tap_to_disconnect, composer);
                long hintSize = TextUnits.toSp(12);
                Texts.text(tapToDisconnect, null, ColorValue.blend(0.6F, planColors.textSecondary), hintSize, null, FontFamilies.monospace, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 260970);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(2102918072);
            // Retry shows only when subscribed, no notice is set, and setup is not complete. The
            // >> 9 shift gives RetryButton the bits of onRetryClicked.
            if (hasSubscription && subscriptionNotice == null && !state.isSetupComplete) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, spacing));
                RetryButton(onRetryClicked, composer, dirty2 >> 9 & 0xe);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 16));
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HomeScreenBlock(state, snackbarHostState, onPrimaryActionClicked, onRetryClicked, onPremiumClicked,
                    onAppFilterClicked, flags);
        }
    }

    /**
     * Wraps the subscribe screen body in a pull-to-refresh container on cardBackground. Everything
     * except refreshing and onRefresh goes into the content lambda.
     */
    public static final void SubscribeSection(HomeUiState state, ClickAction onSubscribeClicked, ReferralInfoResponse referralInfo, RedeemCallback onApplyCode, boolean applyingCode,
            boolean refreshing, ClickAction onRefresh, Composer composer, int flags) {
        ComposeUtils.checkNotNullParameter(state, "state");
        ComposeUtils.checkNotNullParameter(onSubscribeClicked, "onSubscribeClicked");
        composer.startRestartGroup(951913583);
        // Seven slots in parameter order: state 0, onSubscribeClicked 1, referralInfo 2,
        // onApplyCode 3, applyingCode 4, refreshing 5 and onRefresh 6; all are always compared.
        int dirty = flags | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onSubscribeClicked) ? 32 : 16) | (composer.changedInstance(referralInfo) ? 256 : 128)
                | (composer.changedInstance(onApplyCode) ? 2048 : 1024) | (composer.changed(applyingCode) ? 16384 : 8192) | (composer.changed(refreshing) ? 131072 : 65536)
                | (composer.changedInstance(onRefresh) ? 1048576 : 524288);
        // 599186 is the sum of the seven "same" bits, 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288,
        // with bit 0 clear.
        if ((0x92493 & dirty) == 599186 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            Modifier screenModifier = androidx.compose.foundation.BasicModifiers.background(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_SIZE, planColors.cardBackground, DefaultShapes.rectangle);
            ContentLambda content = ComposeUtils.composableLambda(832555593, new PlanScreenContent(planColors, state, onSubscribeClicked, referralInfo, onApplyCode, applyingCode), composer);
            // Shifting by 15 moves refreshing from bits 16-18 to 1-3 and onRefresh from bits 19-21
            // to 4-6, the first two slots of pullToRefreshBox.
            int shifted = dirty >> 15;
            RefreshContainer.pullToRefreshBox(refreshing, onRefresh, screenModifier, null, null, null, content, composer, shifted & 0xe | 0x180000 | shifted & 0x70);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SubscribeSectionBlock(state, onSubscribeClicked, referralInfo, onApplyCode, applyingCode, refreshing, onRefresh, flags);
        }
    }

    /**
     * Draws a 48-unit canvas whose drawing lambda is bound to color.
     */
    public static final void TouchTarget(long color, Composer composer, int i) {
        composer.startRestartGroup(-474140751);
        int dirty = (composer.changed(color) ? 4 : 2) | i;
        // The shown caller passes 48, which sets bit 16, so the test comes down to color being
        // unchanged and bit 0 being clear.
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier canvasModifier = androidx.compose.foundation.layout.SizeModifiers.size(EmptyModifier.instance, 48.0F);
            composer.startReplaceableGroup(-725250164);
            // The drawing lambda is rebuilt only when color compared as different (slot bits equal
            // 4), so a new color reaches the canvas.
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object drawValue = composer.rememberedValue();
            if (colorChanged != 0 || drawValue == Composers.empty) {
                drawValue = new TapAction(color);
                composer.updateRememberedValue(drawValue);
            }
            SuspendAction onDraw = (SuspendAction) drawValue;
            composer.endGroup(false);
            LayoutHelpers.canvas(canvasModifier, onDraw, composer, 0);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TouchBlock(i, color);
        }
    }

    /**
     * Shows the referral card: a title row, a subtitle with the invitee and referrer day counts, a
     * row with a tappable code box that copies and a share button, and two stat tiles.
     * referralInfoResponse is dereferenced without a null check.
     */
    public static final void ReferralCard(ReferralInfoResponse referralInfoResponse, Composer composer, int i) {
        composer.startRestartGroup(1329322236);
        // The skip test uses only the response's comparison and bit 0; a response equal to the
        // last one lets the whole card skip.
        if (((i | (composer.changedInstance(referralInfoResponse) ? 4 : 2)) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            // Context and clipboard are read here because the copy and share actions need them and
            // are rebuilt when they change.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ClipboardAccess clipboard = (ClipboardAccess) composer.consume(PlatformLocals.clipboard);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH;
            float cardRadius = 18;
            Modifier clipped = ComposeUtils.clip(fillMaxWidth, CornerRadius.of(cardRadius));
            long surface = planColors.surface;
            DefaultShape rectangle = DefaultShapes.rectangle;
            Modifier withBackground = androidx.compose.foundation.BasicModifiers.background(clipped, surface, rectangle);
            float borderWidth = 1;
            RoundedShape cardShape = CornerRadius.of(cardRadius);
            long border = planColors.border;
            // cardRadius (18) is reused as the argument to b.f, and the same border width 1 is
            // reused by the code box.
            Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(ComposeUtils.border(withBackground, borderWidth, border, cardShape), cardRadius);
            float spacing = 12;
            // The card column puts 12 between its four children: the title row, the subtitle, the
            // actions row and the stats row.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(spacing), Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeFactory setMeasure = ComposeNodeKeys.setMeasure;
            ComposeSupport.set(composer, setMeasure, columnPolicy);
            ComposeNodeFactory setSlots = ComposeNodeKeys.setSlots;
            ComposeSupport.set(composer, setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeNodeFactory setModifiers = ComposeNodeKeys.setModifiers;
            ComposeSupport.set(composer, setModifiers, materialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = Arrangements.start;
            RowMeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals1 = composer.currentCompositionLocalScope();
            Modifier materialized1 = LayoutHelpers.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, titleRowPolicy);
            ComposeSupport.set(composer, setSlots, locals1);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode1)) {
                ComposeInlines.updateNodeKey(hashCode1, composer, hashCode1, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized1);
            IconComponents.icon(ReferralIcons.referralIcon(), null, androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 20), planColors.accent, composer, 432, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(8));
            String title = StringResources.getString(R.string.referral_title, composer);
            long titleSize = TextUnits.toSp(15);
            FontWeightStyle bold = FontWeightStyle.bold;
            Texts.text(title, null, planColors.textPrimary, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.endGroup(true);
            // Argument order matters: inviteeDays fills the first placeholder of referral_subtitle
            // and referrerDays the second.
            String subtitle = StringResources.getFormatted(R.string.referral_subtitle,
                    new Object[]{referralInfoResponse.getInviteeDays(), referralInfoResponse.getReferrerDays()}, composer);
            long subtitleSize = TextUnits.toSp(13);
            long subtitleLineHeight = TextUnits.toSp(18);
            // Line height 18 on 13-size text gives the subtitle extra leading when it wraps.
            Texts.text(subtitle, null, planColors.textSecondary, subtitleSize, null, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
            RowMeasurePolicy actionsRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals2 = composer.currentCompositionLocalScope();
            Modifier materialized2 = LayoutHelpers.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, actionsRowPolicy);
            ComposeSupport.set(composer, setSlots, locals2);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode2)) {
                ComposeInlines.updateNodeKey(hashCode2, composer, hashCode2, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized2);
            RowScopeImpl rowScope = RowScopeImpl.instance;
            // The code box has weight 1, so it takes whatever width the spacer and share button
            // leave.
            Modifier weighted = RowScopeImpl.weight(rowScope, emptyModifier);
            float smallRadius = 10;
            Modifier codeBox = ComposeUtils.border(androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(weighted, CornerRadius.of(smallRadius)), planColors.cardBackground, rectangle), borderWidth, border, CornerRadius.of(smallRadius));
            composer.startReplaceableGroup(1228457689);
            // The copy action is rebuilt when the clipboard, the response or the context is a
            // different instance, so it never copies an old code or uses an old clipboard.
            boolean copyChanged = composer.changedInstance(clipboard) | composer.changedInstance(referralInfoResponse) | composer.changedInstance(context);
            Object copyValue = composer.rememberedValue();
            SlotMarker empty = Composers.empty;
            if (copyChanged || copyValue == empty) {
                copyValue = new CopyCodeClick(clipboard, referralInfoResponse, context, 1);
                composer.updateRememberedValue(copyValue);
            }
            ClickAction onCopy = (ClickAction) copyValue;
            composer.endGroup(false);
            // Clickable is applied outside the bordered box, so the whole box copies; spacing (12)
            // is passed twice to b.g.
            Modifier codeModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(codeBox, false, null, onCopy, 7), spacing,
                    spacing);
            RowMeasurePolicy codeRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals3 = composer.currentCompositionLocalScope();
            Modifier materialized3 = LayoutHelpers.materializeModifier(composer, codeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, codeRowPolicy);
            ComposeSupport.set(composer, setSlots, locals3);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode3)) {
                ComposeInlines.updateNodeKey(hashCode3, composer, hashCode3, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized3);
            String code = referralInfoResponse.getCode();
            long codeSize = TextUnits.toSp(15);
            long codeLetterSpacing = TextUnits.toSp(2);
            // The code text has weight 1 inside the box so the copy icon stays at the trailing
            // edge, with letter spacing 2 to keep the characters apart.
            Texts.text(code, RowScopeImpl.weight(rowScope, emptyModifier), planColors.textPrimary, codeSize, bold, null, codeLetterSpacing, null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261800);
            // Outlined content-copy icon, built once and cached.
            IconPainter copyIcon = IconCache.contentCopyIcon;
            // Three closed subpaths starting at (16, 1), (19, 5) and (19, 21), in the same 24-unit
            // viewport as the nav icons; the cache field lives on IconCache.
            if (copyIcon == null) {
                ArrowBuilder arrowBuilder = new ArrowBuilder("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColorBrush brush = new SolidColorBrush(ColorValue.black);
                PathBuilder pathBuilder = new PathBuilder(1, false);
                pathBuilder.moveTo(16.0F, 1.0F);
                pathBuilder.lineTo(4.0F, 1.0F);
                pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.verticalLineToRelative(14.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.lineTo(4.0F, 3.0F);
                pathBuilder.horizontalLineToRelative(12.0F);
                pathBuilder.lineTo(16.0F, 1.0F);
                pathBuilder.close();
                pathBuilder.moveTo(19.0F, 5.0F);
                pathBuilder.lineTo(8.0F, 5.0F);
                pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.verticalLineToRelative(14.0F);
                pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.horizontalLineToRelative(11.0F);
                pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.lineTo(21.0F, 7.0F);
                pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(19.0F, 21.0F);
                pathBuilder.lineTo(8.0F, 21.0F);
                pathBuilder.lineTo(8.0F, 7.0F);
                pathBuilder.horizontalLineToRelative(11.0F);
                pathBuilder.verticalLineToRelative(14.0F);
                pathBuilder.close();
                ArrowBuilder.addPath(arrowBuilder, pathBuilder.nodes, brush);
                copyIcon = arrowBuilder.build();
                IconCache.contentCopyIcon = copyIcon;
            }
            float iconSize = 15;
            // The copy icon and the share icon both use iconSize 15.
            IconComponents.icon(copyIcon, null, androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, iconSize), planColors.textSecondary, composer, 432, 0);
            composer.endGroup(true);
            // smallRadius (10) is reused as the width of the gap before the share button.
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(smallRadius));
            BoxAlignment center = Alignments.center;
            Modifier shareBox = androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 46), CornerRadius.of(smallRadius)),
                    planColors.accent, rectangle);
            composer.startReplaceableGroup(1228486864);
            // The share action is rebuilt when the context or the response changes; it does not
            // depend on the clipboard.
            boolean shareChanged = composer.changedInstance(context) | composer.changedInstance(referralInfoResponse);
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == empty) {
                shareValue = new ShareCodeClick(context, referralInfoResponse, 0);
                composer.updateRememberedValue(shareValue);
            }
            ClickAction onShare = (ClickAction) shareValue;
            composer.endGroup(false);
            Modifier shareModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(shareBox, false, null, onShare, 7),
                    cardRadius, 0.0F, 2);
            // The share button is a centered box that holds a row with the icon and label, both
            // drawn in onAccent.
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals4 = composer.currentCompositionLocalScope();
            Modifier materialized4 = LayoutHelpers.materializeModifier(composer, shareModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, boxPolicy);
            ComposeSupport.set(composer, setSlots, locals4);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode4)) {
                ComposeInlines.updateNodeKey(hashCode4, composer, hashCode4, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized4);
            RowMeasurePolicy shareRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int hashCode5 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals5 = composer.currentCompositionLocalScope();
            Modifier materialized5 = LayoutHelpers.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, shareRowPolicy);
            ComposeSupport.set(composer, setSlots, locals5);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode5)) {
                ComposeInlines.updateNodeKey(hashCode5, composer, hashCode5, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized5);
            IconComponents.icon(ScreenHelpers.shareIcon(), null, androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, iconSize), planColors.onAccent, composer, 432, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(6));
            String share = StringResources.getString(R.string.referral_share, composer);
            long shareSize = TextUnits.toSp(13);
            FontWeightStyle semiBold = FontWeightStyle.semiBold;
            Texts.text(share, null, planColors.onAccent, shareSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Closes, in order, the share row, the share box and the actions row.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // The stats row uses 10 spacing and top alignment, and each tile gets weight 1, so the
            // two share the width equally.
            RowMeasurePolicy statsRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(smallRadius), Alignments.top, composer, 6);
            int hashCode6 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals6 = composer.currentCompositionLocalScope();
            Modifier materialized6 = LayoutHelpers.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, statsRowPolicy);
            ComposeSupport.set(composer, setSlots, locals6);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode6)) {
                ComposeInlines.updateNodeKey(hashCode6, composer, hashCode6, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized6);
            Modifier invitedModifier = RowScopeImpl.weight(rowScope, emptyModifier);
            String invitedLabel = StringResources.getString(R.string.referral_stat_invited, composer);
            String invitedValue = String.valueOf(referralInfoResponse.getInvitedCount());
            int invitedCount = referralInfoResponse.getInvitedCount();
            // getQuantityString picks the plural form for invitedCount, so 1 and 5 can get
            // different nouns under the same number.
            StatItem(invitedLabel, invitedValue, HarborUiUtils.currentResources(composer).getQuantityString(R.plurals.referral_friends_noun, invitedCount), false, invitedModifier, composer, 3072);
            Modifier earnedModifier = RowScopeImpl.weight(rowScope, emptyModifier);
            String earnedLabel = StringResources.getString(R.string.referral_stat_earned, composer);
            String earnedValue = TextFormat.prefixed(referralInfoResponse.getDaysEarned(), "+");
            int daysEarned = referralInfoResponse.getDaysEarned();
            // Days earned is the highlighted tile, so it uses AccentColorA; its value comes from
            // TextFormat.prefixed with "+".
            StatItem(earnedLabel, earnedValue, HarborUiUtils.currentResources(composer).getQuantityString(R.plurals.referral_days_noun, daysEarned), true, earnedModifier, composer, 3072);
            composer.endGroup(true);
            // Closes the stats row and then the card column.
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartBlock(referralInfoResponse, i, 1);
        }
    }

    /**
     * Shows a card with a title, a hint, a text field and a full-width submit button. The typed
     * code is held in remembered state. flag disables the field and the button. Submitting hands
     * the code to suspendAction through SubmitCodeClick.
     */
    public static final void CodeEntry(SuspendAction suspendAction, boolean flag, Composer composer, int i) {
        composer.startRestartGroup(1131898120);
        // suspendAction is slot 0 and flag is slot 1; the skip needs both "same" bits (2 + 16 =
        // 18) with bit 0 clear.
        int dirty = i | (composer.changedInstance(suspendAction) ? 4 : 2) | (composer.changed(flag) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            composer.startReplaceableGroup(-228114757);
            Object codeValue = composer.rememberedValue();
            SlotMarker empty = Composers.empty;
            if (codeValue == empty) {
                // The code starts as an empty string and persists across recompositions at this
                // call site.
                codeValue = FoundationModifiers.mutableStateOf("");
                composer.updateRememberedValue(codeValue);
            }
            MutableValue codeState = (MutableValue) codeValue;
            composer.endGroup(false);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH;
            float cardRadius = 18;
            Modifier withBackground = androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(fillMaxWidth, CornerRadius.of(cardRadius)), planColors.surface, DefaultShapes.rectangle);
            RoundedShape cardShape = CornerRadius.of(cardRadius);
            Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(ComposeUtils.border(withBackground, 1, planColors.border, cardShape), cardRadius);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, ComposeNodeKeys.setMeasure, columnPolicy);
            ComposeSupport.set(composer, ComposeNodeKeys.setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeSupport.set(composer, ComposeNodeKeys.setModifiers, materialized);
            String haveCode = StringResources.getString(R.string.referral_have_code, composer);
            long titleSize = TextUnits.toSp(15);
            FontWeightStyle bold = FontWeightStyle.bold;
            Texts.text(haveCode, null, planColors.textPrimary, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            String hint = ComposeInlines.spacedStringResource(emptyModifier, 4, composer, R.string.referral_have_code_hint, composer);
            long hintSize = TextUnits.toSp(12);
            long hintLineHeight = TextUnits.toSp(16);
            Texts.text(hint, null, planColors.textSecondary, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
            float fieldRadius = 12;
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, fieldRadius));
            String code = (String) codeState.getValue();
            boolean fieldEnabled = !flag;
            RoundedShape fieldShape = CornerRadius.of(fieldRadius);
            composer.startReplaceableGroup(-1267199881);
            Object changeValue = composer.rememberedValue();
            if (changeValue == empty) {
                // The change handler is created once and always writes into the same codeState, so
                // typed text survives recomposition.
                changeValue = new TextChangeHandler(codeState, 3);
                composer.updateRememberedValue(changeValue);
            }
            SuspendAction onCodeChange = (SuspendAction) changeValue;
            composer.endGroup(false);
            TextFields.outlinedTextField(code, onCodeChange, fillMaxWidth, fieldEnabled, null, null, SharedLambdas.codeFieldLabel, null, null, null, false, null, null, null, true, 0, 0, fieldShape,
                    null, composer, 12583344, 12582912, 0, 6160240);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, 10));
            // Submit is enabled only when the code is not blank and flag is false; "  " keeps the
            // button disabled.
            boolean submitEnabled = !TextChecks.isBlank((String) codeState.getValue()) && !flag;
            RoundedShape buttonShape = CornerRadius.of(fieldRadius);
            Modifier buttonModifier = androidx.compose.foundation.layout.SizeModifiers.height(fillMaxWidth, 48);
            composer.startReplaceableGroup(-1267184973);
            // The submit action is rebuilt when flag (bits 4-6 equal 32) or suspendAction (bits
            // 1-3 equal 4) compared as different, so the click sees the current pair.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object submitValue = composer.rememberedValue();
            if (inputsChanged != 0 || submitValue == empty) {
                submitValue = new SubmitCodeClick(flag, suspendAction, codeState);
                composer.updateRememberedValue(submitValue);
            }
            ClickAction onSubmit = (ClickAction) submitValue;
            composer.endGroup(false);
            // The button is 48 tall and full width, with the field's 12-unit corner shape; its
            // label lambda gets flag to choose what to show.
            Buttons.button(onSubmit, buttonModifier, submitEnabled, buttonShape, null, null, null, null, ComposeUtils.composableLambda(-627641362, new SubmitButtonContent(flag, planColors, 6), composer), composer, 805306416, 496);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CodeEntryBlock(suspendAction, flag, i);
        }
    }

    /**
     * Shows one stat tile: a small label, then a bottom-aligned row with a large value and a
     * smaller unit. The highlighted flag switches background, border and value color to shades of
     * AccentColorA.
     */
    public static final void StatItem(String label, String value, String unit, boolean highlighted, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-2103455841);
        // highlighted (slot 3) is not compared, so the tile skips only if the caller set its bit
        // 1024. The shown callers pass 3072, which does.
        int dirty = i | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(unit) ? 256 : 128) | (composer.changed(modifier) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            float radius = 12;
            Modifier clipped = ComposeUtils.clip(modifier, CornerRadius.of(radius));
            long highlightColor = AccentColorA;
            Modifier statModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(ComposeUtils.border(androidx.compose.foundation.BasicModifiers.background(clipped,
                    highlighted ? ColorValue.blend(0.1F, highlightColor) : planColors.cardBackground, DefaultShapes.rectangle), 1, highlighted ? ColorValue.blend(0.25F, highlightColor) : planColors.border, CornerRadius.of(radius)), 14, radius);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, statModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeFactory setMeasure = ComposeNodeKeys.setMeasure;
            ComposeSupport.set(composer, setMeasure, columnPolicy);
            ComposeNodeFactory setSlots = ComposeNodeKeys.setSlots;
            ComposeSupport.set(composer, setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeNodeFactory setModifiers = ComposeNodeKeys.setModifiers;
            ComposeSupport.set(composer, setModifiers, materialized);
            long labelSize = TextUnits.toSp(11);
            // dirty & 0xe forwards label's comparison result into the Text call.
            Texts.text(label, null, planColors.textSecondary, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0, 262122);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            float gap = 3;
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(emptyModifier, gap));
            VerticalAlignment bottom = Alignments.bottom;
            // Bottom alignment lines up the value and unit bottoms; the unit also gets gap (3)
            // through b.i.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, bottom, composer, 48);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals1 = composer.currentCompositionLocalScope();
            Modifier materialized1 = LayoutHelpers.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, rowPolicy);
            ComposeSupport.set(composer, setSlots, locals1);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode1)) {
                ComposeInlines.updateNodeKey(hashCode1, composer, hashCode1, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized1);
            long valueSize = TextUnits.toSp(20);
            FontWeightStyle bold = FontWeightStyle.bold;
            // highlightColor is reused as the value color: it keeps AccentColorA when highlighted
            // and becomes textPrimary otherwise.
            if (!highlighted) {
                highlightColor = planColors.textPrimary;
            }
            // dirty >> 3 & 0xe moves value's bits 4-6 into the Text call's first slot; the unit
            // call below uses >> 6 for the unit's bits.
            Texts.text(value, null, highlightColor, valueSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x186000, 0,
                    262058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(4));
            long unitSize = TextUnits.toSp(12);
            Texts.text(unit, androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0F, 0.0F, 0.0F, gap, 7), planColors.textSecondary, unitSize, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x6030, 0, 262120);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StatBlock(label, value, unit, highlighted, modifier, i);
        }
    }

    /**
     * Shows a full-width bordered box on surface with a centered accent label; the whole box calls
     * clickAction.
     */
    public static final void RetryButton(ClickAction clickAction, Composer composer, int i) {
        composer.startRestartGroup(1636872080);
        // If the caller already filled slot 0 (as HomeScreen does), that result is used; otherwise
        // the action is compared. It then skips on "same" with bit 0 clear.
        if ((((i & 6) == 0 ? i | (composer.changedInstance(clickAction) ? 4 : 2) : i) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            BoxAlignment center = Alignments.center;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH;
            float radius = 12;
            Modifier withBackground = androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(fillMaxWidth, CornerRadius.of(radius)), planColors.surface, DefaultShapes.rectangle);
            RoundedShape shape = CornerRadius.of(radius);
            // radius (12) is passed to b.h as well as used for the clip and border, so changing it
            // alters both the corners and that spacing.
            Modifier buttonModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingWithDefaults(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(ComposeUtils.border(withBackground, 1, planColors.border, shape), false,
                    null, clickAction, 7), 0.0F, radius, 1);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, buttonModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, ComposeNodeKeys.setMeasure, boxPolicy);
            ComposeSupport.set(composer, ComposeNodeKeys.setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeSupport.set(composer, ComposeNodeKeys.setModifiers, materialized);
            String retry = StringResources.getString(R.string.action_retry_setup, composer);
            long retrySize = TextUnits.toSp(13);
            FontWeightStyle medium = FontWeightStyle.medium;
            Texts.text(retry, null, planColors.accent, retrySize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ClickBlock(clickAction, i, 1);
        }
    }

    /**
     * Shows the no-subscription banner: a plan icon and two muted text lines on promoBackground.
     * The whole card calls clickAction, which HomeScreen wires to onPremiumClicked.
     */
    public static final void NoSubscription(ClickAction clickAction, Composer composer, int i) {
        composer.startRestartGroup(-47891335);
        if ((((i & 6) == 0 ? i | (composer.changedInstance(clickAction) ? 4 : 2) : i) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            PlanColors planColors = (PlanColors) composer.consume(LocalColors.current);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH;
            float radius = 14;
            // Unlike PlanCard there is no border, and clickable wraps the clipped background
            // directly.
            Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(androidx.compose.foundation.BasicModifiers.background(ComposeUtils.clip(fillMaxWidth,
                    CornerRadius.of(radius)), planColors.promoBackground, DefaultShapes.rectangle), false, null, clickAction, 7), radius, 11);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals = composer.currentCompositionLocalScope();
            Modifier materialized = LayoutHelpers.materializeModifier(composer, cardModifier);
            ComposeNodes.companion.getClass();
            NodeConstructor constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeFactory setMeasure = ComposeNodeKeys.setMeasure;
            ComposeSupport.set(composer, setMeasure, rowPolicy);
            ComposeNodeFactory setSlots = ComposeNodeKeys.setSlots;
            ComposeSupport.set(composer, setSlots, locals);
            ComposeNodeFactory updateKeyFn = ComposeNodeKeys.updateKeyFn;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeInlines.updateNodeKey(hashCode, composer, hashCode, updateKeyFn);
            }
            ComposeNodeFactory setModifiers = ComposeNodeKeys.setModifiers;
            ComposeSupport.set(composer, setModifiers, materialized);
            IconComponents.icon(LayoutHelpers.planIcon(), null, androidx.compose.foundation.layout.SizeModifiers.size(emptyModifier, 18), planColors.muted, composer, 432, 0);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(10));
            if (!(1.0F > 0.0)) {
                PreconditionCheck.check("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the text column take the width left after the icon
            // and spacer.
            LayoutWeightElement element = new LayoutWeightElement(StringResources.clamp(1.0F, Float.MAX_VALUE), true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            ComposeSlots locals1 = composer.currentCompositionLocalScope();
            Modifier materialized1 = LayoutHelpers.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(composer, setMeasure, columnPolicy);
            ComposeSupport.set(composer, setSlots, locals1);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), hashCode1)) {
                ComposeInlines.updateNodeKey(hashCode1, composer, hashCode1, updateKeyFn);
            }
            ComposeSupport.set(composer, setModifiers, materialized1);
            String title = StringResources.getString(R.string.sub_none_title, composer);
            long titleSize = TextUnits.toSp(13);
            FontWeightStyle semiBold = FontWeightStyle.semiBold;
            Texts.text(title, null, planColors.muted, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            String subtitle = StringResources.getString(R.string.sub_none_subtitle, composer);
            long subtitleSize = TextUnits.toSp(11);
            // The subtitle uses muted blended at 0.72, so it reads lighter than the title.
            Texts.text(subtitle, null, ColorValue.blend(0.72F, planColors.muted), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    262122);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ClickBlock(clickAction, i, 2);
        }
    }

    /**
     * Passes flags 0, so no slot is prefilled and the referral response is always compared before
     * the card decides to skip.
     */
    public static final void ReferralCardPreview(ReferralInfoResponse referralInfoResponse, Composer composer) {
        ReferralCard(referralInfoResponse, composer, 0);
    }
}
