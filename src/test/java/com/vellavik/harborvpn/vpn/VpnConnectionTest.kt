/*
 * Runs the real VPN controller, reached through a Hilt entry point, against Robolectric's
 * VpnService and connectivity shadows. Tests take it through the permission flow, the
 * notification's disconnect action, a tunnel the backend reports down, a network returning after a
 * failed connect, and a restore after boot. awaitPhase waits on connectionState, while
 * recordStates and phases capture the order of phases, and testAwgProfile is shared with the split
 * tunnelling tests.
 */
package com.vellavik.harborvpn.vpn

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.vellavik.harborvpn.MainActivity
import com.vellavik.harborvpn.domain.model.ConnectionMode
import com.vellavik.harborvpn.domain.model.ConnectionRequestResult
import com.vellavik.harborvpn.domain.model.CredentialMaterial
import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.domain.model.ServerAddress
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase.CONNECTED
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase.CONNECTING
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase.ERROR
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase.NOT_CONFIGURED
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase.READY
import com.vellavik.harborvpn.domain.model.VpnConnectionState
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.domain.model.VpnProfile
import com.vellavik.harborvpn.receiver.VpnActionReceiver
import com.vellavik.harborvpn.service.VpnRestoreService
import com.vellavik.harborvpn.stub.device.AndroidKeyStoreProvider
import com.vellavik.harborvpn.vpn.controller.AmneziaVpnController
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.amnezia.awg.backend.Tunnel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowVpnService

/** A profile with a valid awg config, for the tests that bring a tunnel up. */
internal val testAwgProfile = VpnProfile(
    id = "p1",
    displayName = "Harbor test",
    serverAddress = ServerAddress("203.0.113.7", 51820),
    credentialMaterial = CredentialMaterial("fp", false, 1),
    connectionMode = ConnectionMode.AMNEZIA_WG,
    normalizedConfig = """
        [Interface]
        PrivateKey = yAnz5TF+lXXJte14tji3zlMNq+hd2rYUIgJBgB3fBmk=
        Address = 10.8.0.2/32

        [Peer]
        PublicKey = xTIBA5rboUvnH4htodjb6e697QjLERt1NAB4mZqp8Dg=
        Endpoint = 203.0.113.7:51820
        AllowedIPs = 0.0.0.0/0
    """.trimIndent(),
    importedProfileSource = ImportedProfileSource.PASTE,
    importedAtEpochMillis = 0L,
)

@RunWith(RobolectricTestRunner::class)
class VpnConnectionTest {
    private val app = RuntimeEnvironment.getApplication()
    // Cast to the concrete controller for its backend, tunnel state listener and currentProfile,
    // which the tests drive or read directly.
    private val controller = EntryPointAccessors.fromApplication(app, VpnActionReceiver.ControllerEntryPoint::class.java)
        .vpnController() as AmneziaVpnController
    // Copy-on-write, so the recorder can append on whatever thread sets the state while the test
    // thread reads.
    private val states = CopyOnWriteArrayList<VpnConnectionState>()
    private val recorder = CoroutineScope(Dispatchers.Unconfined)

    private val profile = testAwgProfile

    private fun awaitPhase(phase: VpnConnectionPhase) = runBlocking {
        // Returns the first state with this phase or throws after 15 s. A state flow hands over
        // its current value first, so a phase that is already reached returns at once.
        withTimeout(15_000) { controller.connectionState.first { it.phase == phase } }
    }

    /** Records every state from now on: an unconfined collector runs in the thread that sets it. */
    private fun recordStates() {
        recorder.launch { controller.connectionState.collect { states += it } }
    }

    /** The phases seen, less CONNECTING: a state flow may pass over so short a phase. */
    private fun phases() = states.map { it.phase }.filter { it != CONNECTING }.let { ps -> ps.filterIndexed { i, p -> i == 0 || ps[i - 1] != p } }

    @After
    fun stopRecording() = recorder.cancel()

    @Test
    fun connectAsksPermissionThenConnectsAndDisconnects() {
        recordStates()
        // A non-null prepare intent means permission is not yet granted, so connect returns
        // PermissionRequired.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        assertEquals(ConnectionRequestResult.PermissionRequired, runBlocking { controller.connect(profile) })

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requestVpnPermission()
        val asked = shadowOf(activity).nextStartedActivityForResult
        // Permission now counts as granted. With no second connect call, the RESULT_OK handled
        // once the looper runs must lead to CONNECTED.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(awaitPhase(CONNECTED).connectedAtEpochMillis)
        // Recording began before the first connect, so the first phase seen is the initial
        // NOT_CONFIGURED.
        assertEquals(listOf(NOT_CONFIGURED, CONNECTED), phases())
        runBlocking { controller.disconnect() }
        assertEquals(READY, controller.connectionState.value.phase)
        assertEquals(Tunnel.State.DOWN, controller.backend.getState(controller.tunnelStateListener))
    }

    /** The host answers the permission as not yet granted; these start with it granted. */
    private fun connectWithPermission() {
        ShadowVpnService.setPrepareResult(null)
        assertEquals(ConnectionRequestResult.Started, runBlocking { controller.connect(profile) })
    }

    @Test
    fun notificationDisconnectActionDisconnects() {
        connectWithPermission()
        awaitPhase(CONNECTED)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Waits until the notification is posted with an action, then takes the first action.
        val action = eventually { shadowOf(manager).getNotification(2002)?.actions?.firstOrNull() }

        action.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        awaitPhase(READY)
        eventually { shadowOf(manager).getNotification(2002) == null }
    }

    @Test
    fun droppedTunnelIsReportedAndReconnected() {
        connectWithPermission()
        awaitPhase(CONNECTED)
        // Recording starts only now, so the first phase recorded is the current CONNECTED.
        recordStates()
        // The backend tells the controller's listener that the tunnel is down, as it would after a
        // drop.
        controller.backend.setState(controller.tunnelStateListener, Tunnel.State.DOWN, null)

        // Exactly CONNECTED, ERROR, CONNECTED is required: the drop is reported as an error and
        // followed by a reconnect.
        eventually { phases().takeIf { it == listOf(CONNECTED, ERROR, CONNECTED) } }
        assertEquals(VpnFailure.ConnectionDropped, states.first { it.phase == ERROR }.failure)
    }

    @Test
    fun aFailedConnectionIsReconnectedWhenTheNetworkComesBack() {
        ShadowVpnService.setPrepareResult(null)
        // A config that cannot be parsed makes this connect end in ERROR.
        runBlocking { controller.connect(profile.copy(normalizedConfig = "not a config")) }
        awaitPhase(ERROR)
        // refresh hands the controller the valid profile; CONNECTED is then awaited after every
        // registered network callback hears of a network.
        runBlocking { controller.refresh(profile) }

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        awaitPhase(CONNECTED)
    }

    @Test
    fun bootWithSavedProfileRestoresTheConnection() {
        AndroidKeyStoreProvider.install()
        ShadowVpnService.setPrepareResult(null)
        val repository = Robolectric.buildService(VpnRestoreService::class.java).create().get().profileRepository
        assertEquals(true, runBlocking { repository.save(profile) }.isSuccess)

        // The boot broadcast must start VpnRestoreService, and the looper is idled so the receiver
        // runs.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(VpnRestoreService::class.java.name, started.component?.className)
        // Robolectric does not run a started service by itself, so the service is built with that
        // intent and its start command is called by hand.
        Robolectric.buildService(VpnRestoreService::class.java, started).create().startCommand(0, 1)

        awaitPhase(CONNECTED)
        assertEquals(profile.id, controller.currentProfile?.id)
    }

    private fun <T : Any> eventually(read: () -> T?): T {
        repeat(300) {
            // Returns the first value that is neither null nor false, so both Boolean conditions
            // and nullable lookups work; it sleeps for at most about 15 s (300 × 50 ms).
            read()?.takeIf { it != false }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }
}
