/*
 * Exercises the app's network stack end to end against a local ApiServer. Each test builds
 * HarborApi through NetworkModule's providers, with the auth interceptor and token authenticator
 * sharing one EncryptedTokenStore. It signs up through AuthRepository with the code the server
 * recorded. The cases cover a refresh on an expired token, a refused refresh clearing the tokens,
 * a second device needing the e-mailed code, and the mapping of server errors and an unreachable
 * host to ApiResult values. The server and the base-URL property are reset after each test.
 */
package com.vellavik.harborvpn.core.network

import android.app.Application
import com.vellavik.harborvpn.core.network.di.NetworkModule
import com.vellavik.harborvpn.core.network.model.LoginPasswordResponse
import com.vellavik.harborvpn.core.network.model.RegisterRequest
import com.vellavik.harborvpn.core.session.DeviceInfo
import com.vellavik.harborvpn.core.session.EncryptedTokenStore
import com.vellavik.harborvpn.feature.auth.AuthRepository
import com.vellavik.harborvpn.stub.server.ApiServer
import java.net.ServerSocket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.ApiResult
import unnamed.HarborApi
import unnamed.HarborRetrofitBuilder
import unnamed.LoginPasswordCoroutine
import unnamed.verifyOtpCoroutine

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = ApiServer().start()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The same store is handed to the interceptor, the authenticator and the repositories, so the
     * assertions see every token change they make.
     */
    private val tokenStore = EncryptedTokenStore(context)
    private val deviceInfo = DeviceInfo(context)

    /** The app's HarborApi, built by NetworkModule's providers against [baseUrl]. */
    private fun api(baseUrl: String = server.baseUrl): HarborApi {
        // The URL reaches the built clients only through this property, so it must be set before
        // the providers below are called.
        System.setProperty(HarborRetrofitBuilder.BASE_URL_PROPERTY, baseUrl)
        val moshi = NetworkModule.provideMoshi()
        val refreshApi = NetworkModule.provideRefreshApi(
            NetworkModule.provideRefreshRetrofit(NetworkModule.provideRefreshOkHttpClient(), moshi, context),
        )
        // The authenticator gets the refresh API through a lambda, plus the same token store the
        // interceptor reads.
        val client = NetworkModule.provideOkHttpClient(AuthInterceptor(tokenStore), TokenAuthenticator({ refreshApi }, tokenStore, deviceInfo))
        return NetworkModule.provideHarborApi(NetworkModule.provideHarborRetrofit(client, moshi, context))
    }

    private suspend fun signUp(repository: AuthRepository, email: String) {
        repository.api.register(RegisterRequest(email, "password1"))
        // The server records each code it e-mails; the latest one for this address completes
        // sign-up and leaves tokens in the store.
        assertTrue(repository.verifyOtp(email, "signup", server.lastCode(email)!!, "Pixel") is ApiResult.Success)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(HarborRetrofitBuilder.BASE_URL_PROPERTY)
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheRequestRetried() = runBlocking {
        val api = api()
        signUp(AuthRepository(api, tokenStore, deviceInfo), "ann@example.com")
        val expired = tokenStore.accessToken
        server.expireAccessTokens("ann@example.com")

        // With the token expired, this one call still returns 200, after exactly one refresh that
        // replaced the stored token.
        val access = api.checkAccess()
        assertEquals(200, access.code())
        assertFalse(access.body()!!.allowed)
        assertEquals(1, server.refreshCount)
        assertNotEquals(expired, tokenStore.accessToken)
    }

    @Test
    fun refusedRefreshClearsTheSession() = runBlocking {
        val api = api()
        signUp(AuthRepository(api, tokenStore, deviceInfo), "bob@example.com")
        // After logging out all devices, the call stays 401 and the stored access token is gone.
        api.logoutAllDevices()

        assertEquals(401, api.checkAccess().code())
        assertNull(tokenStore.accessToken)
    }

    @Test
    fun newDeviceSignsInWithTheEmailedCode() = runBlocking {
        val api = api()
        val repository = AuthRepository(api, tokenStore, deviceInfo)
        signUp(repository, "cy@example.com")
        tokenStore.clearTokens()
        // Clearing the device_info preferences lets the new DeviceInfo act as another device, so
        // the password login asks for a code.
        context.getSharedPreferences("device_info", 0).edit().clear().commit()
        val other = AuthRepository(api, tokenStore, DeviceInfo(context))

        // The coroutine class is driven directly with the caller's continuation; its raw result is
        // the Retrofit Response.
        val login = suspendCoroutineUninterceptedOrReturn<Any?> { LoginPasswordCoroutine(other, "cy@example.com", "password1", null).invoke(it) }
        @Suppress("UNCHECKED_CAST")
        assertTrue(((login as Response<LoginPasswordResponse>).body()!!).otpRequired)
        val tokens = verifyOtpCoroutine(other, "cy@example.com", "login", server.lastCode("cy@example.com")!!, "Tablet")
        assertTrue(tokens.isSuccessful)
        // The original repository, with its earlier DeviceInfo, logs in without being asked for a
        // code.
        assertTrue(repository.loginWithPassword("cy@example.com", "password1").let { it is ApiResult.Success && !it.data.otpRequired })
    }

    @Test
    fun errorsAreMappedToTheServersMessageOrUnreachable() = runBlocking {
        val repository = AuthRepository(api(), tokenStore, deviceInfo)
        // For an unknown account, the server's own error text comes back as the message.
        assertEquals(ApiResult.Error("Wrong e-mail or password"), repository.loginWithPassword("nobody@example.com", "password1"))
        // Binding port 0 and closing the socket at once yields a port nothing listens on, so the
        // login fails to connect and maps to Unreachable.
        val closedPort = ServerSocket(0).use { it.localPort }
        val offline = AuthRepository(api("http://127.0.0.1:$closedPort/"), tokenStore, deviceInfo)
        assertEquals(ApiResult.Unreachable, offline.loginWithPassword("nobody@example.com", "password1"))
    }
}
