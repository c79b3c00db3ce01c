// Stand-in for androidx.credentials' GetCredentialException under its R8 name: the base of the
// errors CompositeHelper.createGetError makes, each a real GetCredentialException carrying the
// real exception type string (its constructor is only open to Java callers).
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

public abstract class QC extends GetCredentialException {
    QC(String type, CharSequence message) {
        super(type, message);
    }
}
