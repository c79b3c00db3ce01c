package com.vellavik.harborvpn.notification

import android.app.NotificationManager
import android.content.Context
import com.vellavik.harborvpn.domain.vpn.VpnController
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Singleton
class VpnStatusNotifier @Inject constructor(
    @ApplicationContext private val context: Context,
    private val vpnController: VpnController,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Volatile so a write from one thread is seen by readers on others.
     */
    @Volatile var statusVisible = false

    private companion object
}
