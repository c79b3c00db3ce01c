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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuthScreens
import unnamed.ClickAction
import unnamed.ColorValue
import unnamed.ComposeHost
import unnamed.ComposeUtils
import unnamed.Composer
import unnamed.FoundationModifiers
import unnamed.MainScreen
import unnamed.MutableValue
import unnamed.StringResources
import unnamed.Texts
import unnamed.TextUnits

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @JvmField
    val authViewModelLazy: Lazy<AuthViewModel> = viewModels()

    /** The signed-in screens' view model (the screen switch, AnimatedScreenContent, reads it). */
    @JvmField
    val homeViewModelLazy = viewModels<HomeViewModel>()

    @Inject
    lateinit var tokenStore: TokenStore

    @Inject
    lateinit var vpnController: VpnController

    private val vpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) retryConnect()
    }

    /** The screen shown: the auth flow, or the main screen once signed in. */
    @JvmField
    val screen: MutableValue = FoundationModifiers.mutableStateOf(MainScreen.Auth)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored tokens keep the user signed in.
        screen.setValue(if (tokenStore.accessToken != null) MainScreen.Home else MainScreen.Auth)
        lifecycleScope.launch {
            authViewModelLazy.value.eventsFlow.collect { screen.setValue(MainScreen.Home) }
        }
        ComposeHost.setContent(this, ComposeUtils.composableLambda(-1, { composer: Any?, _: Any? -> content(composer as Composer) }, null))
    }

    private fun content(composer: Composer) {
        val current = screen.getValue() as MainScreen
        composer.startReplaceableGroup(current.ordinal)
        if (current == MainScreen.Auth) {
            AuthScreens.AuthContent(ClickAction { Unit }, authViewModelLazy.value, composer, 0)
        } else {
            Texts.text(StringResources.getString(R.string.signed_in_fallback, composer), null, ColorValue.UNSPECIFIED, TextUnits.toSp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        }
        composer.endReplaceableGroup()
    }

    /** Asks for the VPN permission a connect is waiting on, then connects. */
    fun requestVpnPermission() {
        val intent = VpnService.prepare(this)
        if (intent != null) vpnPermission.launch(intent) else retryConnect()
    }

    private fun retryConnect() {
        lifecycleScope.launch { vpnController.retryPendingPermissionRequest() }
    }

    companion object {
        /** Compose's stability flags of this class, read by the screen switch. */
        const val STABILITY = 0
    }
}
