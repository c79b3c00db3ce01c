package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.vellavik.harborvpn.R;

import kotlin.Unit;

/** The payment help button: opens the support page of the account service in the browser. */
public final class ContextClickAction implements ClickAction {
    public final Context context;
    public final int kind;

    public ContextClickAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.api_base_url) + "support"));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
