/*
 * Renders the VPN screen over a fixture that already holds a profile. It checks what the screen
 * shows as the connect button toggles the connection and as transient messages come and go. The
 * main looper's clock is advanced by hand to move the connected timer and expire messages.
 */
package com.vellavik.harborvpn.feature.home

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
class VpnScreenTest {
    /**
     * Built as a field, and JUnit makes a new instance for every test, so each test gets a fresh
     * fixture.
     */
    private val home = HomeFixture("vic@example.com", testProfile())

    @After
    fun tearDown() = home.close()

    @Test
    fun theConnectButtonConnectsAndTheScreenShowsTheState() {
        val root = home.show { HomeScreens.VpnScreen(home.viewModel, StaticAction(10), StaticAction(10), StaticAction(10), StaticAction(10), it as Composer, 0) }
        home.waitFor { "Disconnected" in texts(root) }

        // The connect button is found as a clickable view that holds no text.
        find(root) { it.hasOnClickListeners() && texts(it).isEmpty() }!!.performClick()
        home.waitFor { "Connected" in texts(root) }
        assertEquals(listOf(testProfile()), home.controller.connected)
        assertTrue("vpn.local · vpn.local:51820" in texts(root))
    }

    @Test
    fun theConnectedTimeRunsOnAndStartsAgainOnANewConnection() {
        val root = home.show { HomeScreens.VpnScreen(home.viewModel, StaticAction(10), StaticAction(10), StaticAction(10), StaticAction(10), it as Composer, 0) }
        // Looked up again on each use, since the view tree may be rebuilt as the state changes.
        val button = { find(root) { it.hasOnClickListeners() && texts(it).isEmpty() }!! }
        home.waitFor { "Disconnected" in texts(root) }
        button().performClick()
        home.waitFor { "Connected" in texts(root) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Five seconds on the looper clock must read as 00:00:05. After a disconnect and a new
        // connect, the timer restarts at 00:00:00.
        home.waitFor { "00:00:05" in texts(root) }

        button().performClick()
        home.waitFor { "Disconnected" in texts(root) }
        button().performClick()
        home.waitFor { "00:00:00" in texts(root) }
    }

    @Test
    fun aMessageGoesAwayAfterItsTime() {
        val root = home.show { HomeScreens.VpnScreen(home.viewModel, StaticAction(10), StaticAction(10), StaticAction(10), StaticAction(10), it as Composer, 0) }
        // The screen's message collector starts first: a fast answer may arrive without suspending.
        shadowOf(Looper.getMainLooper()).idle()
        home.viewModel.redeemReferral("NOPE42")
        home.waitFor { "Unknown referral code" in texts(root) }
        // Four seconds of looper time must be enough for the message to be removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        home.waitFor { "Unknown referral code" !in texts(root) }
    }
}
