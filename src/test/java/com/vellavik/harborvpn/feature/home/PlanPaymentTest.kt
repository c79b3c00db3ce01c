package com.vellavik.harborvpn.feature.home

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanPaymentTest {
    private lateinit var home: HomeFixture

    @After
    fun tearDown() = home.close()

    /** Runs the main looper (and its clock) on until [condition] holds: the payment is polled every few seconds. */
    private fun pollUntil(condition: () -> Boolean) = home.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        condition()
    }

    @Test
    fun theServersPlansAreListedAndABoughtPlanStaysUnpaidUntilMarkedPaid() {
        home = HomeFixture("buy@example.com")
        val vm = home.viewModel
        home.waitFor { vm.uiState.value.plans.isNotEmpty() }
        assertEquals(listOf("month", "year"), vm.uiState.value.plans.map { it.id })

        vm.onSubscribeClicked()
        home.waitFor { vm.uiState.value.paymentSession != null }
        val asked = System.currentTimeMillis() + 300
        pollUntil { System.currentTimeMillis() > asked }
        assertEquals("month", vm.uiState.value.paymentSession!!.planId)
        assertEquals(vm.uiState.value.paymentSession!!.paymentUrl, shadowOf(home.context).nextStartedActivity.dataString)
        assertEquals("pending", vm.uiState.value.paymentSession!!.status)
        assertFalse(vm.uiState.value.hasSubscription)

        home.server.markPaid(vm.uiState.value.paymentSession!!.paymentId)
        pollUntil { vm.uiState.value.hasSubscription }
        assertTrue(vm.uiState.value.paymentActivated)
        assertEquals(null, vm.uiState.value.paymentSession)
    }
}
