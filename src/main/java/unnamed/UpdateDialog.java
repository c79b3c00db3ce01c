package unnamed;

import com.vellavik.harborvpn.R;

import kotlin.jvm.functions.Function2;

/**
 * The update prompt the home screen shows while HomeViewModel.updateInfo holds an update: "update"
 * opens its page, "later" snoozes it; a forced update has no "later". Written like ScreenComponents.
 */
public final class UpdateDialog {
    private UpdateDialog() {
    }

    public static void show(UpdateInfo info, ClickAction onUpdate, ClickAction onLater, Composer composer) {
        ContentLambda update = textButton(1469112001, onUpdate, DialogButtonContent.updateButton);
        ContentLambda later = info.isForced ? null : textButton(1469112002, onLater, DialogButtonContent.updateLaterButton);
        ContentLambda title = text(1469112003, R.string.update_available_title, ThemeColors.textPrimary, 18);
        ContentLambda message = text(1469112004, R.string.update_available_msg, ThemeColors.textSecondary, 14);
        // Dismissing by tapping outside counts as "later", or does nothing when forced.
        ClickAction onDismiss = info.isForced ? new SimpleAction(10) : onLater;
        Dialogs.alertDialog(onDismiss, update, null, later, null, title, message, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0);
    }

    private static ContentLambda textButton(int key, ClickAction onClick, DialogButtonContent label) {
        return ComposeUtils.composableLambda(key, (Function2) (composer, changed) -> {
            Buttons.button(onClick, null, true, null, null, null, null, null, ComposeUtils.composableLambda(key, label, null),
                    (Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, null);
    }

    private static ContentLambda text(int key, int resId, long color, int size) {
        return ComposeUtils.composableLambda(key, (Function2) (composer, changed) -> {
            Composer c = (Composer) composer;
            TextView2.text(StringResources.stringResource(resId, c), null, color, SpFontSize.sp(size), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
