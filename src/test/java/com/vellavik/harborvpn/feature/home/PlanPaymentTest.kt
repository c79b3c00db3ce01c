/*
 * Tests the plans and payment flow of the home view model. It lists the server's plans, then
 * starts a payment that opens its URL in another activity. It polls that payment until the server
 * marks it paid, and it checks the layout and pull-to-refresh of the rendered home screen. The
 * payment is polled on the main looper's clock, so the tests move that clock on with pollUntil
 * rather than waiting in real time.
 */
package com.vellavik.harborvpn.feature.home

import android.app.Activity
import android.app.Application
import com.vellavik.harborvpn.ScreenDriver
import com.vellavik.harborvpn.core.network.model.CreatePaymentRequest
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Composer
import unnamed.HomeScreens
import unnamed.StaticAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanPaymentTest {
    private lateinit var home: HomeFixture

    @After
    fun tearDown() = home.close()

    /** Runs the main looper (and its clock) on until [condition] holds: the payment is polled every few seconds. */
    private fun pollUntil(condition: () -> Boolean) = home.waitFor {
        // Each check moves the looper clock 3 s ahead, so timed polls come due; ten checks move it
        // 30 s.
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
        // Polling goes on for at least 300 ms of real time, so several poll rounds run while the
        // payment is unpaid, and the pending status checked below has survived polling.
        val asked = System.currentTimeMillis() + 300
        pollUntil { System.currentTimeMillis() > asked }
        assertEquals("month", vm.uiState.value.paymentSession!!.planId)
        // Opening the session launches an activity whose data is the payment URL.
        assertEquals(vm.uiState.value.paymentSession!!.paymentUrl, shadowOf(home.context).nextStartedActivity.dataString)
        assertEquals("pending", vm.uiState.value.paymentSession!!.status)
        assertFalse(vm.uiState.value.hasSubscription)

        home.server.markPaid(vm.uiState.value.paymentSession!!.paymentId)
        pollUntil { vm.uiState.value.hasSubscription }
        assertTrue(vm.uiState.value.paymentActivated)
        assertEquals(null, vm.uiState.value.paymentSession)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePlansScreenShowsItsTextsWholeAndThePaymentOverlayInTheWindow() {
        home = HomeFixture("look@example.com")
        val vm = home.viewModel
        val root = home.show { HomeScreens.homeScreen(vm, StaticAction(10), StaticAction(10), it as Composer, 0) }
        home.waitFor { "365 days" in texts(root) }
        vm.onSubscribeClicked()
        home.waitFor { "Complete the payment" in texts(root) }
        // Lets pending layout finish so that widths and window locations are measured.
        shadowOf(Looper.getMainLooper()).idle()
        // The rows that hold these texts take the room the window offers, not what their texts need.
        for (text in listOf("ExampleApp · No subscription", "365 days", "Complete the payment")) {
            val row = find(root) { it is TextView && it.text.toString() == text }!!.parent as View
            assertTrue(text, row.width > root.width / 2)
        }
        val overlay = find(root) { it is TextView && it.text.toString() == "Complete the payment" }!!
        val at = IntArray(2).also(overlay::getLocationInWindow)
        // The overlay's top must lie below the window top and its bottom above the root's height,
        // so it sits wholly inside.
        assertTrue(at[1] > 0 && at[1] + overlay.height < root.height)
    }

    @Test
    fun pullingThePlansScreenShowsTheAccountStateTheServerHasNow() {
        home = HomeFixture("pull@example.com")
        val root = home.show { HomeScreens.homeScreen(home.viewModel, StaticAction(10), StaticAction(10), it as Composer, 0) }
        // Waiting until refreshing is false puts the initial load behind us before the server
        // changes, so the Active text can only come from the pull.
        home.waitFor { "ExampleApp · No subscription" in texts(root) && !home.viewModel.refreshing.value }
        home.server.markPaid(runBlocking { home.api.createPayment(CreatePaymentRequest("month")) }.body()!!.paymentId)

        ScreenDriver(root.context as Activity).pull()
        home.waitFor { "ExampleApp · Active" in texts(root) }
    }
}
