// Stand-in for androidx.credentials' NoCredentialException under its R8 name.
package unnamed;

import androidx.credentials.exceptions.NoCredentialException;

public final class h00 extends QC {
    public h00(CharSequence message) {
        super(NoCredentialException.TYPE_FRAMEWORK_TYPE_NO_CREDENTIAL, message);
    }
}
