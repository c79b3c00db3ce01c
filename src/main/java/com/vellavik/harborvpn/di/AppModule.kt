/*
 * Wires VPN event reporting into Hilt's application-wide singleton component.
 */
package com.vellavik.harborvpn.di

import com.vellavik.harborvpn.crash.NoOpVpnEventReporter
import com.vellavik.harborvpn.domain.crash.VpnEventReporter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {
    /**
     * Every VpnEventReporter injection receives the same shared NoOpVpnEventReporter instance
     * within the singleton component.
     */
    @Binds
    @Singleton
    abstract fun bindVpnEventReporter(impl: NoOpVpnEventReporter): VpnEventReporter
}
