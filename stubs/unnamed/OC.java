// Stand-in for androidx.credentials' GetCredentialCancellationException under its R8 name.
package unnamed;

import androidx.credentials.exceptions.GetCredentialCancellationException;

public final class OC extends QC {
    public OC(CharSequence message) {
        super(GetCredentialCancellationException.TYPE_GET_CREDENTIAL_CANCELLATION_EXCEPTION, message);
    }
}
