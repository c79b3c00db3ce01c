/*
 * Turns the disconnect broadcast into a VpnController.disconnect call. A broadcast receiver cannot
 * take constructor injection, so the controller comes from the singleton Hilt component through an
 * entry point. The work runs off the main thread while the broadcast stays pending.
 */
package com.vellavik.harborvpn.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vellavik.harborvpn.domain.vpn.VpnController
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handles the VPN disconnect action.
 * Uses Hilt EntryPointAccessors to get VpnController from BroadcastReceiver context.
 */
class VpnActionReceiver : BroadcastReceiver() {

    /**
     * Hilt generates the accessor for this interface in the singleton component, so vpnController
     * returns the application-wide binding.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ControllerEntryPoint {
        fun vpnController(): VpnController
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action falls through and does nothing.
        when (intent.action) {
            ACTION_DISCONNECT -> {
                val entryPoint = EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    ControllerEntryPoint::class.java,
                )
                val controller = entryPoint.vpnController()
                // goAsync keeps the broadcast alive after onReceive returns, until finish is
                // called.
                val pendingResult = goAsync()
                // A new scope is made for each broadcast, and nothing here cancels it.
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        controller.disconnect()
                    } finally {
                        // finish runs in finally, so the pending broadcast is released even when
                        // disconnect throws.
                        pendingResult.finish()
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_DISCONNECT = "com.vellavik.harborvpn.action.DISCONNECT"
    }
}
