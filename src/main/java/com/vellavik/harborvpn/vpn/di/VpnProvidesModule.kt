/*
 * Supplies the VPN tunnel backend and the system ConnectivityManager as singletons.
 */
package com.vellavik.harborvpn.vpn.di

import android.content.Context
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.amnezia.awg.backend.Backend
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.NoOpBackend

@Module
@InstallIn(SingletonComponent::class)
object VpnProvidesModule {

    @Provides
    @Singleton
    fun provideBackend(@ApplicationContext context: Context): Backend {
        // GoBackend is built once, on first injection, because the binding is singleton-scoped.
        return try {
            GoBackend(context)
        } catch (error: Throwable) {
            // Example: an UnsatisfiedLinkError thrown directly, or as the direct cause, yields
            // NoOpBackend. Only one level of cause is checked, so a deeper link error, like any
            // other error, is rethrown wrapped in RuntimeException.
            val isNativeMissing = error is UnsatisfiedLinkError ||
                error.cause is UnsatisfiedLinkError
            if (isNativeMissing) NoOpBackend() else throw RuntimeException(error)
        }
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
        // The `!!` turns a missing service into a NullPointerException at injection time.
        return context.getSystemService(ConnectivityManager::class.java)!!
    }
}
