// Stand-in for Compose material3's AlertDialog: a dialog node (shown over the screen) with the icon, title, text and the buttons in a row.
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    /**
     * Colors, tonal elevation and dialog properties are ignored here, whereas material3's
     * AlertDialog applies them to its container and window.
     */
    public static void alertDialog(ClickAction onDismissRequest, ContentLambda confirmButton, Object modifier, ContentLambda dismissButton,
            ContentLambda icon, ContentLambda title, ContentLambda text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, Composer composer, int changed) {
        UiNode dialog = Layouts.startLeaf(composer, UiNode.DIALOG, modifier);
        dialog.onClick = onDismissRequest;
        slot(icon, composer);
        slot(title, composer);
        slot(text, composer);
        Layouts.row(composer, null, PlacementValue.END, PlacementValue.CENTER_VERTICALLY, () -> {
            slot(dismissButton, composer);
            slot(confirmButton, composer);
        });
        composer.endNode();
    }

    private static void slot(ContentLambda content, Composer composer) {
        composer.startReplaceableGroup(content == null ? 0 : 1);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endReplaceableGroup();
    }
}
