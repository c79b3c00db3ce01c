package com.vellavik.harborvpn.feature.home

import android.app.Application
import com.vellavik.harborvpn.core.network.model.CreatePaymentRequest
import com.vellavik.harborvpn.core.network.model.LoginPasswordRequest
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
import unnamed.NoArgFunctionRef
import unnamed.SettingsScreen

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private lateinit var home: HomeFixture

    @After
    fun tearDown() = home.close()

    /** The settings tab as HomeTabContent binds it. */
    private fun settings() = home.show { composer ->
        val vm = home.viewModel
        SettingsScreen.content(vm.uiState.value, FunctionRef(1, vm, HomeViewModel::class.java, "onSplitTunnelingChanged", "onSplitTunnelingChanged(Z)V", 0, 16),
            NoArgFunctionRef(0, vm, HomeViewModel::class.java, "onLogoutClicked", "onLogoutClicked()V", 0, 23),
            NoArgFunctionRef(0, vm, HomeViewModel::class.java, "onDeleteAccountClicked", "onDeleteAccountClicked()V", 0, 24),
            HomeAction(vm, 1), HomeAction(vm, 1), HomeAction(vm, 1), false, false, composer as unnamed.Composer, 8)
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
        home.waitFor { "Delete your account?" in texts(root) }
        tap(root, "Delete")
        home.waitFor { home.viewModel.signedOut.value }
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
        val payment = runBlocking { home.api.createPayment(CreatePaymentRequest("month")).body()!! }
        home.server.markPaid(payment.paymentId)

        vm.onManualRefresh()
        home.waitFor { vm.uiState.value.hasSubscription }
        assertEquals("Monthly", vm.uiState.value.planName)
        assertTrue(vm.uiState.value.renewalDate != null)
    }
}
