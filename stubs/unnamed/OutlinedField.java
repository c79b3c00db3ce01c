// Stand-in for Compose foundation's BasicTextField(String): its decoration box runs with the inner field, an EditText that calls onValueChange.
package unnamed;

public final class OutlinedField {
    private OutlinedField() {
    }

    /**
     * textStyle, visualTransformation, keyboard options and line limits are ignored in this stub,
     * unlike Compose, which applies them.
     */
    public static void textField(String value, RedeemCallback onValueChange, Object modifier, boolean readOnly, TextStyleHolder textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, BrushValue cursorBrush, ContentLambda decorationBox, Composer composer, int changed,
            int defaults) {
        RememberedLambda innerTextField = new RememberedLambda(-1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiNode field = Layouts.startLeaf((Composer) c, UiNode.TEXT_FIELD, null);
            field.text = value;
            field.onValueChange = onValueChange;
            field.enabled = !readOnly;
            field.singleLine = singleLine;
            ((Composer) c).endNode();
            return kotlin.Unit.INSTANCE;
        });
        Layouts.startLayout(composer, new BoxMeasurePolicy(PlacementValue.START), modifier);
        decorationBox.invoke(innerTextField, composer, 0);
        composer.endNode();
    }
}
