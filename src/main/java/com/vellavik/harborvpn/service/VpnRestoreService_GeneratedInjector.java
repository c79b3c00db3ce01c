package com.vellavik.harborvpn.service;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;

/** VpnRestoreService's generated injector, as the service component implements it. */
@EntryPoint
@InstallIn(ServiceComponent.class)
public interface VpnRestoreService_GeneratedInjector {
    void injectVpnRestoreService(VpnRestoreService vpnRestoreService);
}
