package com.vellavik.harborvpn.feature.home

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Composer
import unnamed.HomeScreens
import unnamed.StaticAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VpnScreenTest {
    private val home = HomeFixture("vic@example.com", testProfile())

    @After
    fun tearDown() = home.close()

    @Test
    fun theConnectButtonConnectsAndTheScreenShowsTheState() {
        val root = home.show { HomeScreens.VpnScreen(home.viewModel, StaticAction(10), StaticAction(10), StaticAction(10), StaticAction(10), it as Composer, 0) }
        home.waitFor { "Disconnected" in texts(root) }

        find(root) { it.hasOnClickListeners() && texts(it).isEmpty() }!!.performClick()
        home.waitFor { "Connected" in texts(root) }
        assertEquals(listOf(testProfile()), home.controller.connected)
        assertTrue("vpn.local · vpn.local:51820" in texts(root))
    }
}
