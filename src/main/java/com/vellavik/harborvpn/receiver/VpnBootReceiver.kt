/*
 * Starts the restore service after boot, but only when the saved active-profile file exists.
 */
package com.vellavik.harborvpn.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vellavik.harborvpn.service.VpnRestoreService
import java.io.File

/**
 * Receives BOOT_COMPLETED and starts [VpnRestoreService] if a profile was previously saved.
 */
class VpnBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

        // Only the file's presence is checked; its contents are not read here, and the service
        // loads the profile itself.
        val profileFile = File(context.noBackupFilesDir, "harbor_secure/active_profile.enc")
        if (!profileFile.exists()) return

        // startForegroundService obliges the started service to call startForeground soon after it
        // starts.
        context.startForegroundService(Intent(context, VpnRestoreService::class.java))
    }
}
