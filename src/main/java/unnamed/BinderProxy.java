/*
 * Concrete proxy that hands the binder, descriptor and call code to BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BaseProxy {
    public BinderProxy(IBinder impl, String descriptor, int callCode) {
        super(impl, descriptor, callCode);
    }

}
