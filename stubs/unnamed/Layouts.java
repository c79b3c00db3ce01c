// Stand-in for Compose's Layout/ComposeNode and Box/Row/Column as the library composables here
// emit them: a layout node with a policy and a modifier, and leaf nodes of the other kinds.
package unnamed;

final class Layouts {
    private Layouts() {
    }

    /** Starts a layout node; the caller emits its children and then calls composer.endNode(). */
    static UiNode startLayout(Composer composer, MeasurePolicy policy, Object modifier) {
        Modifier materialized = composer.materialize(modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        UiNode node = composer.currentNode();
        node.policy = policy;
        node.modifier = materialized;
        return node;
    }

    /** Starts a node of a library kind; the caller sets it up, emits any children, then calls composer.endNode(). */
    static UiNode startLeaf(Composer composer, int kind, Object modifier) {
        Modifier materialized = composer.materialize(modifier);
        UiNode node = composer.startLibraryNode(kind);
        node.modifier = materialized;
        return node;
    }

    static void box(Composer composer, Object modifier, Placement alignment, ContentLambda content) {
        startLayout(composer, new BoxMeasurePolicy(alignment), modifier);
        if (content != null) {
            content.invoke(new androidx.compose.foundation.layout.BoxContentScope(), composer, 0);
        }
        composer.endNode();
    }

    static void column(Composer composer, Object modifier, Placement arrangement, Placement alignment, Runnable content) {
        startLayout(composer, new ColumnMeasurePolicy(arrangement, alignment), modifier);
        content.run();
        composer.endNode();
    }

    static void row(Composer composer, Object modifier, Placement arrangement, Placement alignment, Runnable content) {
        startLayout(composer, new RowMeasurePolicy(arrangement, alignment), modifier);
        content.run();
        composer.endNode();
    }

    /** A text node. */
    static void text(Composer composer, String text, Object modifier, long color, long fontSize, FontWeightStyle weight,
            android.graphics.Typeface family, TextAlignment align, int maxLines) {
        UiNode node = startLeaf(composer, UiNode.TEXT, modifier);
        node.text = text;
        node.color = color;
        node.fontSize = fontSize;
        node.fontWeight = weight;
        node.fontFamily = family;
        node.textAlign = align;
        node.maxLines = maxLines;
        composer.endNode();
    }
}
