/*
 * Declares only a Binder descriptor string, built at class load by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface TrustedWebActivityCallback extends IInterface {
    static final String callbackDescriptor = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');
}
