/*
 * Drives HomeViewModel through a HomeFixture under Robolectric. Each test builds its own fixture,
 * and tearDown closes it. The fixture supplies the view model along with a controller whose
 * connects the test can count, a token store, an API client, and a server the test can change
 * behind the model's back. Tests either call view-model methods or render the settings tab and tap
 * its texts, then wait on state with waitFor before asserting.
 */
package com.vellavik.harborvpn.feature.home

import android.app.Application
import com.vellavik.harborvpn.core.network.model.CreatePaymentRequest
import com.vellavik.harborvpn.core.network.model.LoginPasswordRequest
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import com.vellavik.harborvpn.domain.model.VpnConnectionState
import com.vellavik.harborvpn.domain.model.VpnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FunctionRef
import unnamed.HomeAction
import unnamed.MessageEvent
import unnamed.NoArgFunctionRef
import unnamed.SettingsScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    /**
     * Assigned at the start of every test, since each test needs its own account address and, in
     * some, a profile.
     */
    private lateinit var home: HomeFixture

    @After
    fun tearDown() = home.close()

    /** The settings tab as HomeTabContent binds it. */
    private fun settings() = home.show { composer ->
        val vm = home.viewModel
        // The screen gets the state current at this composition and callbacks bound to the view
        // model's split tunnelling, logout and delete-account handlers, so taps on the rendered
        // texts reach the real view model.
        SettingsScreen.content(vm.uiState.value, FunctionRef(1, vm, HomeViewModel::class.java, "onSplitTunnelingChanged", "onSplitTunnelingChanged(Z)V", 0, 16),
            NoArgFunctionRef(0, vm, HomeViewModel::class.java, "onLogoutClicked", "onLogoutClicked()V", 0, 23),
            NoArgFunctionRef(0, vm, HomeViewModel::class.java, "onDeleteAccountClicked", "onDeleteAccountClicked()V", 0, 24),
            HomeAction(vm, 1), HomeAction(vm, 1), HomeAction(vm, 1), false, false, composer as unnamed.Composer, 8)
    }

    @Test
    fun theConnectButtonConnectsAndADroppedTunnelIsReportedAndReconnectedOnce() {
        home = HomeFixture("con@example.com", testProfile())
        val vm = home.viewModel
        val messages = mutableListOf<MessageEvent>()
        // Collecting starts on the main dispatcher before the first action, so no message sent
        // during the test is missed; it is cancelled once two messages have arrived.
        val collecting = CoroutineScope(Dispatchers.Main).launch { vm.eventChannel.toList(messages) }
        vm.onPrimaryActionClicked()
        home.waitFor { vm.uiState.value.statusTitle == "Connected" }
        assertEquals(listOf(testProfile()), home.controller.connected)

        // The test counts on the first drop causing one reconnect (connected grows to 2) and the
        // second drop causing none, so connected is still 2 after both messages arrive.
        home.controller.comesUp = false
        home.controller.connectionState.value = VpnConnectionState(VpnConnectionPhase.ERROR, true, VpnFailure.ConnectionDropped)
        home.waitFor { home.controller.connected.size == 2 }
        home.controller.connectionState.value = VpnConnectionState(VpnConnectionPhase.ERROR, true, VpnFailure.ConnectionDropped)
        home.waitFor { messages.size == 2 }
        collecting.cancel()
        assertEquals(2, home.controller.connected.size)
        assertEquals("The VPN connection dropped", messages.first().message)
    }

    @Test
    fun logOutInSettingsEndsTheSession() {
        home = HomeFixture("lou@example.com", testProfile())
        tap(settings(), "Log out")
        home.waitFor { home.viewModel.signedOut.value }
        assertNull(home.tokenStore.accessToken)
        assertNull(home.viewModel.uiState.value.profile)
    }

    @Test
    fun deleteAccountRemovesItOnTheServer() {
        home = HomeFixture("dee@example.com")
        val root = settings()
        tap(root, "Delete account")
        // Delete account first opens a confirmation, and only its Delete button removes the
        // account.
        home.waitFor { "Delete your account?" in texts(root) }
        tap(root, "Delete")
        home.waitFor { home.viewModel.signedOut.value }
        // A password login with the deleted address must now be refused by the server.
        val login = runBlocking { home.api.loginWithPassword(LoginPasswordRequest("dee@example.com", "password1", null, null, null, null)) }
        assertFalse(login.isSuccessful)
        assertNull(home.tokenStore.refreshToken)
    }

    @Test
    fun manualRefreshReloadsTheAccountState() {
        home = HomeFixture("ray@example.com")
        val vm = home.viewModel
        home.waitFor { vm.uiState.value.plans.isNotEmpty() }
        assertFalse(vm.uiState.value.hasSubscription)
        // The payment is made straight through the API and the server, so the view model learns of
        // it only from the manual refresh below.
        val payment = runBlocking { home.api.createPayment(CreatePaymentRequest("month")).body()!! }
        home.server.markPaid(payment.paymentId)

        vm.onManualRefresh()
        home.waitFor { vm.uiState.value.hasSubscription }
        assertEquals("Monthly", vm.uiState.value.planName)
        assertTrue(vm.uiState.value.renewalDate != null)
    }
}
