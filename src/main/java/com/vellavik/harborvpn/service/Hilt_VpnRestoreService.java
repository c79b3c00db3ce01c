/*
 * Creates the Hilt service component for VpnRestoreService on first request and injects the
 * service's fields once, in onCreate, before the platform's onCreate. componentManager is made
 * lazily with double-checked locking; generatedComponent goes through it, and inject casts that
 * component to the service's injector entry point.
 */
package com.vellavik.harborvpn.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's service base class (written by hand: Hilt's compiler does not run here): injects in onCreate. */
public abstract class Hilt_VpnRestoreService extends Service implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so a manager written under the lock is seen by threads that check it outside the
     * lock.
     */
    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so fields are set by the time a subclass's onCreate, which
        // calls this, carries on.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag keeps a second call from injecting again.
        if (!injected) {
            injected = true;
            ((VpnRestoreService_GeneratedInjector) generatedComponent())
                    .injectVpnRestoreService(UnsafeCasts.<VpnRestoreService>unsafeCast(this));
        }
    }
}
