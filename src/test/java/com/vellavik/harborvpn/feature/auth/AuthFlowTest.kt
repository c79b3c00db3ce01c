/*
 * Drives MainActivity through sign-up, password sign-in with a resent code, password reset, Google
 * sign-in, log out and start-up with stored tokens, all against an ApiServer. JUnit makes a new
 * instance per test, so each test gets its own server, whose URL is put in a system property
 * before the lazy activity is first touched. ScreenDriver types and clicks by visible text, and
 * codes the app would e-mail are read from server.lastCode.
 */
package com.vellavik.harborvpn.feature.auth

import androidx.credentials.exceptions.GetCredentialCancellationException
import com.vellavik.harborvpn.MainActivity
import com.vellavik.harborvpn.ScreenDriver
import com.vellavik.harborvpn.core.session.EncryptedTokenStore
import com.vellavik.harborvpn.stub.device.GoogleSignInService
import com.vellavik.harborvpn.stub.server.ApiServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HarborRetrofitBuilder
import unnamed.MainScreen

/** The auth jobs from the welcome screen, as a user runs them, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private val server = ApiServer().start().also { System.setProperty(HarborRetrofitBuilder.BASE_URL_PROPERTY, it.baseUrl) }
    /**
     * Lazy, so whatever a test sets up first (an account, a Google error, saved tokens) is already
     * in place when the activity starts.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val screen by lazy { ScreenDriver(activity).apply { settle() } }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps this server's URL from reaching the next test.
        System.clearProperty(HarborRetrofitBuilder.BASE_URL_PROPERTY)
    }

    /** An account made and verified from another device. */
    private fun createAccount(email: String) {
        // Uses a separate java.net.http client, so the account is made without touching the app's
        // session.
        fun post(path: String, json: String) = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI(server.baseUrl + path)).header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        post("api/v1/auth/register", """{"email":"$email","password":"password1"}""")
        // Verifying with deviceId laptop leaves the phone a new device, so a later password
        // sign-in there asks for a code.
        post("api/v1/auth/verify", """{"email":"$email","code":"${server.lastCode(email)}","purpose":"signup","deviceId":"laptop"}""")
    }

    private fun assertSignedIn() {
        // Signed in means the Vpn screen is showing and an access token has been stored.
        assertEquals(MainScreen.Vpn, activity.screen.getValue())
        assertNotNull(activity.tokenStore.accessToken)
    }

    @Test
    fun signUpWithTheEmailedCodeAfterEachErrorShowsItsMessage() {
        screen.click("Sign up")
        // There is no dot in the domain, so the e-mail check fails first. Each later step fixes
        // one error and meets the next: a short password, then the wrong code 000000, then the
        // code from the server.
        screen.type("E-mail", "ann@example")
        screen.type("Password", "password1")
        screen.type("Confirm password", "password1")
        screen.click("Create account")
        assertTrue("Enter a valid e-mail address" in screen.texts())
        screen.type("E-mail", "ann@example.com")
        screen.type("Password", "short")
        screen.click("Create account")
        assertTrue("The password is too short" in screen.texts())
        screen.type("Password", "password1")
        screen.click("Create account")
        screen.type("Code", "000000")
        screen.click("Verify")
        assertTrue("The code is wrong or has expired" in screen.texts())
        screen.type("Code", server.lastCode("ann@example.com")!!)
        screen.click("Verify")
        assertSignedIn()
    }

    @Test
    fun passwordSignInOnANewDeviceTakesTheCodeResentAfterTheCooldown() {
        createAccount("bo@example.com")
        screen.click("Sign in")
        screen.type("E-mail", "bo@example.com")
        screen.type("Password", "password1")
        screen.click("Sign in")
        val first = server.lastCode("bo@example.com")
        // The resend button is held for 300 s; waiting five minutes on the screen frees it.
        assertTrue("Resend code in 300 s" in screen.texts())
        screen.wait(Duration.ofMinutes(5))
        screen.click("Resend code")
        // A resend must produce a fresh code, and the latest one is what gets typed.
        assertNotEquals(first, server.lastCode("bo@example.com"))
        screen.type("Code", server.lastCode("bo@example.com")!!)
        screen.click("Verify")
        assertSignedIn()
    }

    @Test
    fun forgottenPasswordIsResetWithTheEmailedCode() {
        createAccount("cy@example.com")
        screen.click("Sign in")
        screen.click("Forgot password?")
        screen.type("E-mail", "cy@example.com")
        screen.click("Send code")
        screen.type("Code", server.lastCode("cy@example.com")!!)
        screen.type("New password", "password2")
        screen.type("Confirm new password", "password2")
        screen.click("Set new password")
        assertSignedIn()
    }

    @Test
    fun googleSignInFromTheWelcomeScreenAfterACancelledCredential() {
        // Set before the activity exists. The second click signs in, so the error applies to one
        // attempt only.
        GoogleSignInService.nextError = GetCredentialCancellationException()
        screen.click("Continue with Google")
        assertTrue("Google sign-in was cancelled" in screen.texts())
        screen.click("Continue with Google")
        assertSignedIn()
    }

    @Test
    fun settingsShowTheAccountSignedInAfterALogOut() {
        createAccount("di@example.com")
        // The Google account signs in first. After logging out and back in with the password,
        // Settings must show di's address, not the earlier account.
        screen.click("Continue with Google")
        screen.click("Settings")
        screen.click("Log out")
        screen.click("Sign in")
        screen.type("E-mail", "di@example.com")
        screen.type("Password", "password1")
        screen.click("Sign in")
        screen.type("Code", server.lastCode("di@example.com")!!)
        screen.click("Verify")
        screen.click("Settings")
        assertTrue("di@example.com" in screen.texts())
    }

    @Test
    fun storedTokensOpenTheMainScreen() {
        // The tokens are saved before the lazy activity is built, so the app must start on the
        // main screen with no sign-in step.
        EncryptedTokenStore(RuntimeEnvironment.getApplication()).saveTokens("access", "refresh")
        assertEquals(MainScreen.Vpn, activity.screen.getValue())
    }
}
