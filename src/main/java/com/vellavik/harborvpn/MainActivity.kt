package com.vellavik.harborvpn

import android.net.VpnService
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.vellavik.harborvpn.core.session.TokenStore
import com.vellavik.harborvpn.domain.vpn.VpnController
import com.vellavik.harborvpn.feature.auth.AuthViewModel
import com.vellavik.harborvpn.feature.home.HomeViewModel
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel
import com.vellavik.harborvpn.scanner.qrScanOptions
import com.vellavik.harborvpn.scanner.registerQrScanner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnimatedScope
import unnamed.AnimatedScreenContent
import unnamed.ComposeHost
import unnamed.ComposeUtils
import unnamed.Composer
import unnamed.FoundationModifiers
import unnamed.LoadUserEmail
import unnamed.MainScreen
import unnamed.MutableValue
import unnamed.StateHolder

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @JvmField
    val authViewModelLazy: Lazy<AuthViewModel> = viewModels()

    /** The signed-in screens' view model (the screen switch, AnimatedScreenContent, reads it). */
    @JvmField
    val homeViewModelLazy = viewModels<HomeViewModel>()

    @JvmField
    val appPickerViewModelLazy = viewModels<AppPickerViewModel>()

    @Inject
    lateinit var tokenStore: TokenStore

    @Inject
    lateinit var vpnController: VpnController

    private val qrScanner = registerQrScanner { homeViewModelLazy.value.onQrScanned(it) }

    private val vpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) retryConnect()
    }

    /** Signed in or not: the auth flow, or the VPN screen once signed in. */
    @JvmField
    val screen: MutableValue = FoundationModifiers.mutableStateOf(MainScreen.Auth)

    /** The plans screen is open over the VPN screen (AnimatedScreenContent's pending home action). */
    private val plansOpen: MutableValue = FoundationModifiers.mutableStateOf(false)

    /** The app picker is open over the VPN screen. */
    private val pickerOpen: MutableValue = FoundationModifiers.mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored tokens keep the user signed in.
        screen.setValue(if (tokenStore.accessToken != null) MainScreen.Vpn else MainScreen.Auth)
        lifecycleScope.launch {
            authViewModelLazy.value.eventsFlow.collect {
                // A view model kept from an earlier session reads the new account's e-mail and reloads it.
                if (homeViewModelLazy.isInitialized()) homeViewModelLazy.value.also { LoadUserEmail(it).run() }.onManualRefresh()
                screen.setValue(MainScreen.Vpn)
            }
        }
        ComposeHost.setContent(this, ComposeUtils.composableLambda(-1, { composer: Any?, _: Any? -> content(composer as Composer) }, null))
    }

    private fun content(composer: Composer) {
        val signedIn = screen.getValue() != MainScreen.Auth
        composer.startReplaceableGroup(if (signedIn) 1 else 0)
        if (signedIn && StateHolder.collectAsState(homeViewModelLazy.value.signedOut, composer).getValue() == true) {
            window.decorView.post(::signOut)
        }
        composer.endReplaceableGroup()
        val target = when {
            !signedIn -> MainScreen.Auth
            pickerOpen.getValue() == true -> MainScreen.AppPicker
            plansOpen.getValue() == true -> MainScreen.Home
            else -> MainScreen.Vpn
        }
        AnimatedScope.show(target, null, ComposeUtils.composableLambda(-1, AnimatedScreenContent(this, plansOpen, pickerOpen), composer), composer)
    }

    /** Back to the welcome screen after log out, log out of all devices or account deletion. */
    private fun signOut() {
        homeViewModelLazy.value.signedOut.value = false
        plansOpen.setValue(false)
        pickerOpen.setValue(false)
        authViewModelLazy.value.onBackToOnboarding()
        screen.setValue(MainScreen.Auth)
    }

    /** Opens the scanner; a scanned profile is imported as the active one. */
    fun scanQrCode() = qrScanner.launch(qrScanOptions())

    /** Asks for the VPN permission a connect is waiting on, then connects. */
    fun requestVpnPermission() {
        val intent = VpnService.prepare(this)
        if (intent != null) vpnPermission.launch(intent) else retryConnect()
    }

    private fun retryConnect() {
        lifecycleScope.launch { vpnController.retryPendingPermissionRequest() }
    }
}
