// Stand-in for Compose material3's Snackbar(SnackbarData): a row with the message.
package unnamed;

public final class ChipComponent {
    private ChipComponent() {
    }

    /**
     * Ignores shape and the action and dismiss colors, which Compose's Snackbar uses.
     */
    public static void chip(ChipItem data, Object modifier, Object shape, long containerColor, long contentColor, long actionColor,
            long actionContentColor, long dismissActionContentColor, Composer composer, int changed) {
        Modifier bar = Modifier.of(modifier);
        if (ColorValue.isSpecified(containerColor) && containerColor != 0L) {
            bar = bar.d(new androidx.compose.foundation.BackgroundElement(containerColor, null, DefaultShape.RECTANGLE, 2));
        }
        Layouts.row(composer, androidx.compose.foundation.layout.PaddingModifiers.padding(bar, 12), PlacementValue.START, PlacementValue.CENTER_VERTICALLY,
                () -> Layouts.text(composer, data.getMessage(), null, contentColor, 0L, null, null, null, 0));
    }
}
