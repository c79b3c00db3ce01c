/*
 * Mirrors the VPN connection phase into a status notification for the whole process. start
 * registers the low-importance "vpn_status" channel. It then collects
 * VpnController.connectionState on an IO scope and hands each phase to VpnStateCollector. The
 * method is synchronized and guarded by statusVisible, so only the first call registers the
 * channel and starts collecting.
 */
package com.vellavik.harborvpn.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.vellavik.harborvpn.R
import com.vellavik.harborvpn.domain.vpn.VpnController
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.VpnStateCollector

@Singleton
class VpnStatusNotifier @Inject constructor(
    @ApplicationContext @JvmField val context: Context,
    private val vpnController: VpnController,
) {
    /**
     * SupervisorJob keeps a failure in one child from cancelling the scope. Nothing here cancels
     * the scope, so the collection runs for the life of the process.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Volatile var statusVisible = false

    /** Keeps the status notification in step with the connection phase from now on. */
    @Synchronized
    fun start() {
        // statusVisible is never reset here, so every call after the first returns at once.
        if (statusVisible) return
        statusVisible = true
        notificationManager.createNotificationChannel(
            NotificationChannel("vpn_status", context.getString(R.string.notif_channel_status_name), NotificationManager.IMPORTANCE_LOW),
        )
        scope.launch {
            // distinctUntilChanged passes a phase only when it differs from the previous one. Two
            // states in a row with the same phase reach the collector once.
            vpnController.connectionState.map { it.phase }.distinctUntilChanged().collect(VpnStateCollector(this@VpnStatusNotifier, 3))
        }
    }
}
