/*
 * Binds both VpnController and VpnConnectionMonitor to AmneziaVpnController in the singleton
 * component. Callers of either interface get that one implementation type.
 */
package com.vellavik.harborvpn.vpn.di

import com.vellavik.harborvpn.domain.vpn.VpnConnectionMonitor
import com.vellavik.harborvpn.domain.vpn.VpnController
import com.vellavik.harborvpn.vpn.controller.AmneziaVpnController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VpnBindsModule {

    @Binds
    @Singleton
    abstract fun bindVpnController(impl: AmneziaVpnController): VpnController

    @Binds
    @Singleton
    abstract fun bindVpnConnectionMonitor(impl: AmneziaVpnController): VpnConnectionMonitor
}
