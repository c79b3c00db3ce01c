/*
 * Builds the app filter's option rows by emitting Compose layout nodes straight into the composer.
 * radioOption nests a clickable full-width row around a radio toggle, an 8-wide spacer and a
 * column of two texts. layout opens, configures and closes each of those nodes around the content
 * that fills it.
 */
package unnamed;

/** Option rows of the app filter. */
public final class OptionRows {
    private OptionRows() {
    }

    /** A radio button with a title and a subtitle; a click on the row or the button calls onClick. */
    public static void radioOption(String title, String subtitle, boolean selected, ClickAction onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1790553122);
        // The row and the toggle get the same onClick, so a tap on either one reaches the same
        // action.
        Modifier row = androidx.compose.foundation.BasicModifiers.clickableWithDefaults(androidx.compose.foundation.layout.SizeModifiers.FILL_MAX_WIDTH, true, null, onClick, 3);
        layout(composer, RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48), row, () -> {
            Toggles.toggle(Toggles.RADIO, selected, null, onClick, null, true, composer);
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(8));
            layout(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0), null, () -> {
                TextView2.text(title, null, FilterColors.primaryText, SpFontSize.sp(14), FontWeightStyle.medium, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 0);
                TextView2.text(subtitle, null, FilterColors.secondaryText, SpFontSize.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 0);
            });
        });
        composer.endGroup(false);
    }

    /** A layout node (Compose's Layout) with its policy and modifier; content emits its children. */
    static void layout(Composer composer, MeasurePolicy policy, Object modifier, Runnable content) {
        ComposeSlots locals = composer.currentLocals();
        Modifier materialized = ComposedModifiers.materialize(composer, modifier);
        composer.startReusableNode();
        // On first composition a new node is built. On recomposition the node already in the slot
        // is reused and only its properties are set again.
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        ComposeSupport.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
        ComposeSupport.set(composer, ComposeNodeKeys.setLocals, locals);
        ComposeSupport.set(composer, ComposeNodeKeys.setModifier, materialized);
        // Children are emitted after the three setters and before endGroup(true), which closes
        // this node. Running content anywhere else would attach the children to the wrong parent.
        content.run();
        composer.endGroup(true);
    }
}
