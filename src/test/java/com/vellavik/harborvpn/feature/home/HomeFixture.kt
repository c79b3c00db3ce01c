/*
 * Sets up home-screen tests. It builds an ApiServer, a real token store and a HarborApi wired from
 * NetworkModule's providers, then signs up and verifies an account so tokens are stored.
 * HomeViewModel runs over an in-memory profile repository, a parser that rejects every input, and
 * a controller that answers connects at once. The helpers drive the main looper until a condition
 * holds, compose content in a throwaway activity, and find, read and tap views by their text.
 * close must run after each test to stop the server and clear the base URL property.
 */
package com.vellavik.harborvpn.feature.home

import com.vellavik.harborvpn.scanner.QrProfileImport
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.vellavik.harborvpn.core.network.AuthInterceptor
import com.vellavik.harborvpn.core.network.TokenAuthenticator
import com.vellavik.harborvpn.core.network.di.NetworkModule
import com.vellavik.harborvpn.core.network.model.RegisterRequest
import com.vellavik.harborvpn.core.session.DeviceInfo
import com.vellavik.harborvpn.core.session.EncryptedTokenStore
import com.vellavik.harborvpn.data.profile.repository.DataStoreSplitTunnelRepository
import com.vellavik.harborvpn.domain.model.ConnectionMode
import com.vellavik.harborvpn.domain.model.ConnectionRequestResult
import com.vellavik.harborvpn.domain.model.CredentialMaterial
import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.domain.model.ServerAddress
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import com.vellavik.harborvpn.domain.model.VpnConnectionState
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.domain.model.VpnProfile
import com.vellavik.harborvpn.domain.repository.VpnProfileRepository
import com.vellavik.harborvpn.domain.vpn.VpnController
import com.vellavik.harborvpn.feature.auth.AuthRepository
import com.vellavik.harborvpn.stub.server.ApiServer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHost
import unnamed.ContentLambda
import unnamed.HarborApi
import unnamed.HarborRetrofitBuilder
import unnamed.ParseFailure
import unnamed.ProfileParser

/** A signed-in account on the API server stand-in, and HomeViewModel over it with a test VPN controller. */
class HomeFixture(email: String, profile: VpnProfile? = null) {
    val server = ApiServer().start()
    val context: Application = RuntimeEnvironment.getApplication()
    val tokenStore = EncryptedTokenStore(context)
    /**
     * Property order matters: api() reads server and tokenStore, so it must come after them.
     */
    val api: HarborApi = api()
    val controller = FakeVpnController()
    val viewModel: HomeViewModel

    init {
        runBlocking {
            api.register(RegisterRequest(email, "password1"))
            // Verifying through AuthRepository fills the token store, so the view model starts
            // signed in.
            AuthRepository(api, tokenStore, DeviceInfo(context)).verifyOtp(email, "signup", server.lastCode(email)!!, "Pixel")
        }
        val repository = FakeProfileRepository(profile)
        val parser = object : ProfileParser {
            // Every parse fails with InvalidConfiguration, so any import that goes through this
            // parser is rejected.
            override fun parse(rawInput: String, source: ImportedProfileSource) = ParseFailure(VpnFailure.InvalidConfiguration)
        }
        viewModel = HomeViewModel(context, controller, repository, DataStoreSplitTunnelRepository(context), parser, tokenStore, api,
            QrProfileImport(parser, repository))
    }

    private fun api(): HarborApi {
        // Set before any Retrofit is built from NetworkModule, so the builders see this server's
        // URL.
        System.setProperty(HarborRetrofitBuilder.BASE_URL_PROPERTY, server.baseUrl)
        val deviceInfo = DeviceInfo(context)
        val moshi = NetworkModule.provideMoshi()
        // The refresh API gets its own OkHttp client and Retrofit, without the interceptor or
        // authenticator of the main client.
        val refreshApi = NetworkModule.provideRefreshApi(NetworkModule.provideRefreshRetrofit(NetworkModule.provideRefreshOkHttpClient(), moshi, context))
        // The main client carries AuthInterceptor and TokenAuthenticator over the same token
        // store, and the authenticator gets the refresh API through a lambda.
        val client = NetworkModule.provideOkHttpClient(AuthInterceptor(tokenStore), TokenAuthenticator({ refreshApi }, tokenStore, deviceInfo))
        return NetworkModule.provideHarborApi(NetworkModule.provideHarborRetrofit(client, moshi, context))
    }

    fun close() {
        server.stop()
        System.clearProperty(HarborRetrofitBuilder.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until [condition] holds (the view model's work goes through it). */
    fun waitFor(condition: () -> Boolean) {
        // Ten-second deadline. The condition is tested before each idle, so one that already holds
        // returns at once.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            // Past the deadline, check throws IllegalStateException with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            // The pause lets work on other threads, such as network calls, move on before the
            // looper is idled again.
            Thread.sleep(10)
        }
    }

    /** Shows [content] in an activity through the Compose stand-in; answers its root view. */
    fun show(content: (Any?) -> Unit): View {
        // A fresh activity per call, so each shown screen starts from nothing.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ComposeHost.setContent(activity, object : ContentLambda {
            override fun invoke(composer: Any?, changed: Any?): Any {
                content(composer)
                return Unit
            }

            // Only the two-argument form is expected here; the other one throws.
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = throw UnsupportedOperationException()
        }).view
    }
}

/**
 * Depth-first in child order, one entry per TextView, so a text shown twice appears twice.
 */
fun texts(view: View): List<String> = when {
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the clickable view that holds [text]. */
fun tap(root: View, text: String) {
    // Takes the first match in depth-first order; with no match, the error lists every text on
    // screen.
    var view: View? = find(root) { it is TextView && it.text.toString() == text } ?: error("no \"$text\" in ${texts(root)}")
    // Climbs to the nearest view with a click listener, starting with the match itself.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    checkNotNull(view) { "\"$text\" is not clickable" }.performClick()
}

fun find(view: View, match: (View) -> Boolean): View? = when {
    // Pre-order search: a matching group is answered before its children are searched.
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

/**
 * A minimal profile whose config is only an [Interface] header, which is enough because
 * FakeVpnController never reads it.
 */
fun testProfile() = VpnProfile("p1", "vpn.local", ServerAddress("vpn.local", 51820), CredentialMaterial("ab12", true, 1), ConnectionMode.AMNEZIA_WG,
    "[Interface]", ImportedProfileSource.PASTE, 0L)

/** A VPN controller whose tunnel comes up at once (the real one starts the awg backend). */
class FakeVpnController : VpnController {
    // Starts from VpnConnectionState.initial() and changes only through connect and disconnect.
    override val connectionState = MutableStateFlow(VpnConnectionState.initial())
    // Every profile passed to connect, in call order.
    val connected = mutableListOf<VpnProfile>()

    /** Whether a connect brings the tunnel up, or leaves it connecting. */
    var comesUp = true

    // Records the profile, then sets CONNECTED with the current time or CONNECTING, as comesUp
    // says, and answers Started either way.
    override suspend fun connect(profile: VpnProfile): ConnectionRequestResult {
        connected += profile
        connectionState.value = if (comesUp) {
            VpnConnectionState(VpnConnectionPhase.CONNECTED, true, null, System.currentTimeMillis())
        } else {
            VpnConnectionState(VpnConnectionPhase.CONNECTING, true)
        }
        return ConnectionRequestResult.Started
    }

    override suspend fun retryPendingPermissionRequest() = ConnectionRequestResult.Started

    override suspend fun disconnect() {
        connectionState.value = VpnConnectionState(VpnConnectionPhase.READY, true)
    }

    override suspend fun refresh(profile: VpnProfile) = Unit
}

/**
 * Keeps the active profile in a StateFlow. save and clear always succeed and update the flow at
 * once.
 */
class FakeProfileRepository(profile: VpnProfile?) : VpnProfileRepository {
    override val activeProfile = MutableStateFlow(profile)
    /**
     * Nothing in this class emits to issues.
     */
    override val issues = MutableSharedFlow<VpnFailure>()

    override suspend fun getActiveProfile() = activeProfile.value

    override suspend fun save(profile: VpnProfile) = Result.success(Unit).also { activeProfile.value = profile }

    override suspend fun clear() = Result.success(Unit).also { activeProfile.value = null }
}
