/*
 * Exercises HomeViewModel inside a HomeFixture. It covers logging out all devices through the
 * devices tab and its confirm dialog, redeeming referral codes, and the update dialog in its
 * normal and forced forms. Screens are composed in a throwaway activity, found by their texts and
 * tapped. View-model messages are gathered by a collector launched before the action and cancelled
 * once the wanted state is reached, and server-side effects are then checked through the fixture's
 * api.
 */
package com.vellavik.harborvpn.feature.home

import android.app.Application
import android.view.View
import android.widget.TextView
import com.vellavik.harborvpn.core.network.model.AppVersionInfo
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.vellavik.harborvpn.core.network.model.RegisterRequest
import com.vellavik.harborvpn.core.network.model.VerifyOtpRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ClickAction
import unnamed.ConfirmContent
import unnamed.DeviceScreenContent
import unnamed.FoundationModifiers
import unnamed.MessageEvent
import unnamed.MutableValue
import unnamed.NoArgFunctionRef
import unnamed.PlanColors
import unnamed.UpdateDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicesReferralUpdateTest {
    /**
     * tearDown reads it, so each test assigns it before anything else.
     */
    private lateinit var home: HomeFixture

    @After
    fun tearDown() = home.close()

    /**
     * Wraps a Kotlin lambda as the ClickAction the dialog takes; invoke answers the lambda's Unit.
     */
    private fun click(action: () -> Unit) = object : ClickAction {
        override fun invoke(): Any = action()
    }

    /** Taps the last clickable view holding [text] (a dialog's button comes after the screen's). */
    private fun tapLast(root: View, text: String) {
        val all = mutableListOf<View>()
        fun walk(v: View) {
            if (v is TextView && v.text.toString() == text) all += v
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        // Climbs from the last match through its parents to the first view with a click listener.
        // all.last() throws if the text is absent, and first throws if no parent is clickable.
        generateSequence(all.last()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** Collects the view model's messages until [done] holds. */
    private fun messagesUntil(done: (List<MessageEvent>) -> Boolean, action: () -> Unit): List<MessageEvent> {
        val messages = mutableListOf<MessageEvent>()
        // The collector is launched before the action and cancelled once done holds, which ends
        // the collection.
        val collecting = CoroutineScope(Dispatchers.Main).launch { home.viewModel.eventChannel.toList(messages) }
        action()
        // The Main dispatcher runs on the main looper, which waitFor idles, so the collector gets
        // to run inside this wait.
        home.waitFor { done(messages) }
        collecting.cancel()
        return messages
    }

    /** Signs up a second account straight on the server; answers its referral code. */
    private fun friendCode(email: String): String {
        val tokens = runBlocking {
            home.api.register(RegisterRequest(email, "password1"))
            home.api.verifyOtp(VerifyOtpRequest(email, home.server.lastCode(email)!!, "signup", "friend-device", "Friend")).body()!!
        }
        // A plain OkHttpClient with the friend's bearer token, so the fixture's token store plays
        // no part.
        val request = Request.Builder().url(home.server.baseUrl + "api/v1/referral").header("Authorization", "Bearer ${tokens.accessToken}").build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // Takes the first "code" string value; a body with "code":"AB12" gives AB12.
        return Regex("\"code\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    @Test
    fun logOutAllDevicesAfterConfirmingSignsOut() {
        home = HomeFixture("all@example.com", testProfile())
        val vm = home.viewModel
        // The tab is composed from uiState's value at that moment, so the account label must be
        // loaded first.
        home.waitFor { vm.uiState.value.accountLabel != null }
        val showDialog = FoundationModifiers.mutableStateOf(false) as MutableValue
        val colors = PlanColors()
        // The devices tab as ScreenComponents.ConfirmDialog composes it, with its confirm button.
        val root = home.show { composer ->
            DeviceScreenContent(colors, vm.uiState.value, showDialog, 0).invoke(androidx.compose.foundation.layout.BoxContentScope(), composer, 0)
            if (showDialog.value as Boolean) {
                // The dialog's confirm action calls the view model's onLogoutAllDevicesClicked
                // through this function reference.
                ConfirmContent(NoArgFunctionRef(0, vm, HomeViewModel::class.java, "onLogoutAllDevicesClicked", "onLogoutAllDevicesClicked()V", 0, 22),
                    showDialog, colors).invoke(composer, 0)
            }
        }
        assertTrue("all@example.com" in texts(root))
        // The first tap only opens the dialog; signing out also needs the confirm button.
        tap(root, "Log out all devices")
        home.waitFor { showDialog.value == true }
        assertFalse(home.viewModel.signedOut.value)
        // Two copies of the text mean the dialog's button is now on screen beside the tab's.
        home.waitFor { texts(root).count { it == "Log out all devices" } == 2 }
        tapLast(root, "Log out all devices")
        home.waitFor { vm.signedOut.value }
        assertNull(home.tokenStore.accessToken)
        // After the sign-out, the same api can no longer load the device list.
        assertFalse(runBlocking { home.api.devices() }.isSuccessful)
    }

    @Test
    fun redeemingAFriendsCodeGrantsDaysAndAnUnknownCodeShowsTheServersError() {
        home = HomeFixture("new@example.com")
        val vm = home.viewModel
        val code = friendCode("friend@example.com")
        // Waits for a message and a closed sheet; exactly one message, naming the 7 days, must
        // arrive.
        val granted = messagesUntil({ it.isNotEmpty() && !vm.sheetVisible.value }) { vm.redeemReferral(code) }
        assertEquals("Code redeemed: 7 days added", granted.single().message)
        home.waitFor { vm.referralInfo.value?.hasRedeemed == true }
        assertTrue(runBlocking { home.api.checkAccess() }.body()!!.allowed)

        val unknown = messagesUntil({ it.isNotEmpty() }) { vm.redeemReferral("NOPE42") }
        assertEquals("Unknown referral code", unknown.single().message)
    }

    @Test
    fun aNewerVersionOffersTheUpdateAndAForcedOneHasNoLater() {
        home = HomeFixture("upd@example.com")
        val vm = home.viewModel
        val url = home.server.baseUrl + "download/harborvpn.apk"
        // The server now reports a newer version. checkForUpdate fills updateInfo in the
        // background, so the test waits for it.
        home.server.latestVersion = AppVersionInfo(2, "2.0.0", url, 1)
        vm.checkForUpdate()
        home.waitFor { vm.updateInfo.value != null }
        val shown = home.show { composer ->
            UpdateDialog.show(vm.updateInfo.value!!, click(vm::onUpdateClicked), click(vm::handleDismiss), composer as unnamed.Composer)
        }
        assertTrue("Later" in texts(shown))
        tap(shown, "Later")
        // Later goes through handleDismiss and clears updateInfo.
        assertNull(vm.updateInfo.value)

        // This version info makes updateInfo forced, and the forced dialog has no Later button.
        home.server.latestVersion = AppVersionInfo(3, "3.0.0", url, 2)
        vm.checkForUpdate()
        home.waitFor { vm.updateInfo.value?.isForced == true }
        val forced = home.show { composer ->
            UpdateDialog.show(vm.updateInfo.value!!, click(vm::onUpdateClicked), click(vm::handleDismiss), composer as unnamed.Composer)
        }
        assertFalse("Later" in texts(forced))
        tap(forced, "Update")
        val opened = shadowOf(home.context).nextStartedActivity
        // Update starts an activity for the download URL, and the forced update info stays in
        // place afterwards.
        assertEquals(url, opened.dataString)
        assertEquals(true, vm.updateInfo.value?.isForced)
    }
}
