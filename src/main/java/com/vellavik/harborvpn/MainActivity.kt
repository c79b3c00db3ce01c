package com.vellavik.harborvpn

import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.vellavik.harborvpn.domain.vpn.VpnController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject lateinit var vpnController: VpnController

    private val vpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) retryConnect()
    }

    /** Asks for the VPN permission a connect is waiting on, then connects. */
    fun requestVpnPermission() {
        val intent = VpnService.prepare(this)
        if (intent != null) vpnPermission.launch(intent) else retryConnect()
    }

    private fun retryConnect() {
        lifecycleScope.launch { vpnController.retryPendingPermissionRequest() }
    }
}
