/*
 * The supplier given to the component manager builds the singleton component, with this
 * application as the context module's context. generatedComponent reads that component back
 * through componentManager. onCreate casts it to the injector entry point and injects the
 * application before the platform's onCreate runs.
 */
package com.vellavik.harborvpn;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.DaggerSingletonC;

/** Hilt's application base class: builds the singleton component and injects the application. */
public abstract class Hilt_HarborVpnApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards onCreate so the application is injected at most once per instance.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerSingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_HarborVpnApp.this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection precedes super.onCreate, so the injected fields are already set for everything
        // that runs after it.
        if (!injected) {
            injected = true;
            ((HarborVpnApp_GeneratedInjector) generatedComponent()).injectHarborVpnApp((HarborVpnApp) this);
        }
        super.onCreate();
    }
}
