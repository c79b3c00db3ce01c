/*
 * Reconnects the VPN from the stored active profile in a short-lived foreground service.
 * onStartCommand goes to the foreground with a low-priority ongoing notification, creating its
 * channel if needed. It then fetches the profile and connects on an IO scope. Failures in both
 * steps are swallowed, and the service stops itself once the attempt ends. onDestroy cancels the
 * scope, so work still running when the service is torn down stops.
 */
package com.vellavik.harborvpn.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.vellavik.harborvpn.R
import com.vellavik.harborvpn.domain.repository.VpnProfileRepository
import com.vellavik.harborvpn.domain.vpn.VpnController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BaseContextWrapper

/**
 * Foreground service that reconnects the VPN with the startup profile.
 * Started by [VpnBootReceiver]; stops itself once the restore attempt is over.
 */
@AndroidEntryPoint
class VpnRestoreService : Hilt_VpnRestoreService() {

    /**
     * Hilt fills both fields during onCreate of the generated base class, before onStartCommand
     * runs.
     */
    @Inject lateinit var vpnController: VpnController
    @Inject lateinit var profileRepository: VpnProfileRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun attachBaseContext(newBase: Context) {
        // Resources requested later, such as the notification strings, resolve through the wrapped
        // context.
        super.attachBaseContext(BaseContextWrapper.wrap(newBase, BaseContextWrapper.cachedValue))
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A failure to enter the foreground is swallowed, and the restore still runs.
        runCatching {
            startForeground(NOTIFICATION_ID, createNotification())
        }

        scope.launch {
            // Exceptions from getActiveProfile or connect are swallowed. A null profile leaves the
            // VPN untouched, and in every case the code goes on to stopSelf.
            runCatching {
                val profile = profileRepository.getActiveProfile()
                if (profile != null) {
                    vpnController.connect(
                        profile = profile,
                    )
                }
            }
            // Whether connection succeeded or not, stop this transient service
            stopSelf()
        }

        // If the system kills the service, it is not restarted, so a restore attempt is never
        // repeated automatically.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancelling before super stops a connect still in progress when the system destroys the
        // service early.
        scope.cancel()
        super.onDestroy()
    }

    // ─── Notification ────────────────────────────────────────────────────────

    private fun createNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created only when missing, so an existing channel keeps its current
        // settings.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.notif_channel_restore_name),
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description = getString(R.string.notif_channel_restore_desc)
                setShowBadge(false)
            }
            manager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.notif_restore_title))
            .setContentText(getString(R.string.notif_restore_text))
            .setSmallIcon(R.drawable.ic_stat_vpn)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
    }

    private companion object {
        /**
         * startForeground posts under this ID.
         */
        private const val NOTIFICATION_ID = 2001
        private const val CHANNEL_ID = "vpn_restore"
    }
}
