// Stand-in for Compose material3's OutlinedTextField: its label above an EditText that calls onValueChange.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    public static void outlinedTextField(String value, SuspendAction onValueChange, Object modifier, boolean enabled, Object readOnly,
            Object textStyle, ContentLambda label, ContentLambda placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            ShapeSpec shape, Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        Layouts.column(composer, modifier, PlacementValue.START, PlacementValue.START, () -> {
            composer.startReplaceableGroup(label == null ? 0 : 1);
            if (label != null) {
                label.invoke(composer, 0);
            }
            composer.endReplaceableGroup();
            // Only value, callback, enabled and singleLine reach the field; placeholder, icons,
            // isError, visualTransformation, maxLines, shape and colors are ignored here.
            UiNode field = Layouts.startLeaf(composer, UiNode.TEXT_FIELD, null);
            field.text = value;
            field.onValueChange = onValueChange;
            field.enabled = enabled;
            field.singleLine = singleLine;
            composer.endNode();
        });
    }
}
