/*
 * Singleton-component entry point that the Hilt base class casts its component to in onCreate, to
 * inject the application.
 */
package com.vellavik.harborvpn;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HarborVpnApp_GeneratedInjector {
    void injectHarborVpnApp(HarborVpnApp harborVpnApp);
}
