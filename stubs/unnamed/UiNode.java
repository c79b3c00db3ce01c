// Stand-in for Compose's LayoutNode: one node of the tree a composition builds, with what
// ViewRenderer needs to show it as an Android view.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class UiNode {
    static final int LAYOUT = 0;
    static final int TEXT = 1;
    static final int TEXT_FIELD = 2;
    static final int SWITCH = 3;
    static final int CHECKBOX = 4;
    static final int RADIO = 5;
    static final int ICON = 6;
    static final int PROGRESS = 7;
    static final int DIVIDER = 8;
    static final int SPACER = 9;
    static final int DIALOG = 10;

    final int kind;
    MeasurePolicy policy;
    Modifier modifier = EmptyModifier.instance;
    List<UiNode> children = new ArrayList<>();
    /** The children being emitted in this pass. */
    List<UiNode> pending;

    String text;
    /** Text, icon, divider: its color; layout: the color of the texts and icons in it that give none. */
    long color = ColorValue.UNSPECIFIED;
    long fontSize;
    FontWeightStyle fontWeight;
    android.graphics.Typeface fontFamily;
    TextAlignment textAlign;
    int maxLines;
    boolean singleLine;
    boolean checked;
    boolean enabled = true;
    /** Text field: onValueChange(String); switch and checkbox: onCheckedChange(Boolean). */
    Function1 onValueChange;
    /** Radio button: onClick; dialog: onDismissRequest. */
    Function0 onClick;

    /** The view showing this node (renderer state). */
    View view;

    UiNode(int kind) {
        this.kind = kind;
    }
}
