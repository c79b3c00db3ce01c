/*
 * Bundles an IntentSender, an optional fill-in Intent and two int flag fields into a Parcelable,
 * so the request can travel through a Parcel.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(10);
    public final int extraFlags;
    public final int flags;
    public final Intent intent;
    public final IntentSender sender;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flags, int extraFlags) {
        this.sender = intentSender;
        this.intent = intent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        ComposeUtils.checkParameterIsNotNull(dest, "dest");
        dest.writeParcelable(this.sender, parcelableFlags);
        dest.writeParcelable(this.intent, parcelableFlags);
        dest.writeInt(this.flags);
        dest.writeInt(this.extraFlags);
    }
}
