/*
 * Dialog callback whose kind picks the action. Kind 0 shows the dialog and returns a DisposeAction
 * for it. Any other kind asks for dismissal only when the dialog's properties allow dismissing on
 * back press. The single argument is ignored.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DialogActionFunction extends Lambda implements RedeemCallback {
    public final int kind;
    public final ComposeDialogWindow target;

    public DialogActionFunction(ComposeDialogWindow dialog, int kind) {
        super(1);
        this.kind = kind;
        this.target = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = this.target;
                dialog.show();
                return new DisposeAction(dialog, 1);
            }
            default: {
                ComposeDialogWindow dialog = this.target;
                if (dialog.properties.dismissOnBackPress) {
                    dialog.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
