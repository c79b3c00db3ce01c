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

    /**
     * i becomes flags and i2 becomes extraFlags.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        this.sender = intentSender;
        this.intent = intent;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        ComposeUtils.checkParameterIsNotNull(dest, "dest");
        dest.writeParcelable(this.sender, i);
        dest.writeParcelable(this.intent, i);
        dest.writeInt(this.flags);
        dest.writeInt(this.extraFlags);
    }
}
