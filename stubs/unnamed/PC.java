// Stand-in for androidx.credentials' GetCredentialInterruptedException (code 1) and
// GetCredentialUnknownException (any other code), merged by R8 under one name.
package unnamed;

import androidx.credentials.exceptions.GetCredentialInterruptedException;
import androidx.credentials.exceptions.GetCredentialUnknownException;

public final class PC extends QC {
    public PC(CharSequence message, int code) {
        super(code == 1 ? GetCredentialInterruptedException.TYPE_GET_CREDENTIAL_INTERRUPTED_EXCEPTION
                : GetCredentialUnknownException.TYPE_GET_CREDENTIAL_UNKNOWN_EXCEPTION, message);
    }
}
