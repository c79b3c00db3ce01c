/*
 * Checks split tunnelling without the picker's UI. AppPickerViewModel calls save a
 * SplitTunnelConfig to the repository, and a new picker reads it back and drops packages that are
 * no longer installed. The controller's loadConfig turns the saved config into the tunnel
 * interface's included or excluded applications. Each picker comes from a fresh MainActivity, so
 * its state loads anew, and the last test holds the IO dispatcher busy so that a new controller
 * must wait for the stored file.
 */
package com.vellavik.harborvpn.feature.home.apppicker

import com.vellavik.harborvpn.vpn.testAwgProfile
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModelProvider
import com.vellavik.harborvpn.MainActivity
import com.vellavik.harborvpn.data.profile.repository.DataStoreSplitTunnelRepository
import com.vellavik.harborvpn.domain.model.SplitTunnelConfig
import com.vellavik.harborvpn.domain.model.SplitTunnelMode.EXCLUDE
import com.vellavik.harborvpn.domain.model.SplitTunnelMode.INCLUDE_ONLY
import com.vellavik.harborvpn.receiver.VpnActionReceiver
import com.vellavik.harborvpn.vpn.controller.AmneziaVpnController
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplitTunnellingTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        install("com.example.mail", "Mail", launchable = true)
        install("com.example.bank", "Bank", launchable = true)
        install("com.example.maps", "Maps", launchable = true)
        // Sync has no launcher activity and must stay out of the list, which holds only Bank, Mail
        // and Maps.
        install("com.example.sync", "Sync", launchable = false)
    }

    private fun install(packageName: String, label: String, launchable: Boolean) {
        val info = ApplicationInfo().also { it.packageName = packageName; it.nonLocalizedLabel = label }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().also { it.packageName = packageName; it.applicationInfo = info })
        if (launchable) {
            val activity = ComponentName(packageName, "$packageName.Main")
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).also { it.addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /** The picker of a new activity (a new view model), once its apps are listed. */
    private fun openPicker(): AppPickerViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val picker = ViewModelProvider(activity)[AppPickerViewModel::class.java]
        eventually { !picker.state.value.isLoading }
        return picker
    }

    /**
     * Goes through eventually, so it fails with an AssertionError if the repository never holds
     * the expected config.
     */
    private fun savedConfig(expected: SplitTunnelConfig, picker: AppPickerViewModel) =
        eventually { picker.repository.config.value == expected }

    @Test
    fun chosenAppsAndModeAreSavedAndComeBackInANewPicker() {
        val picker = openPicker()
        assertEquals(listOf("Bank", "Mail", "Maps"), picker.state.value.apps.map { it.label })

        picker.onFilterEnabledChanged(true)
        picker.setMode(EXCLUDE)
        // Select all picks all three listed apps, and toggling Maps off leaves bank and mail, the
        // set expected in the saved config.
        picker.onSelectAll()
        picker.onAppToggled("com.example.maps")
        picker.save()
        savedConfig(SplitTunnelConfig(EXCLUDE, setOf("com.example.bank", "com.example.mail")), picker)

        val state = openPicker().state.value
        assertEquals(true, state.isSplitEnabled)
        assertEquals(EXCLUDE, state.mode)
        assertEquals(setOf("com.example.bank", "com.example.mail"), state.selectedPackages)
    }

    @Test
    fun appsNoLongerInstalledLeaveTheSavedSelection() {
        val repository = openPicker().repository
        // Written straight to the repository, including a package that is not installed.
        runBlocking { repository.save(SplitTunnelConfig(INCLUDE_ONLY, setOf("com.example.mail", "com.example.gone"))) }
        eventually { repository.config.value.appPackages.size == 2 }

        val picker = openPicker()
        assertEquals(setOf("com.example.mail"), picker.state.value.selectedPackages)
        // Opening the picker drops the missing package from the selection and writes the shorter
        // set back to the repository.
        savedConfig(SplitTunnelConfig(INCLUDE_ONLY, setOf("com.example.mail")), picker)
    }

    @Test
    fun tunnelConfigBuiltAtConnectCarriesTheSavedApps() {
        // Cast to the concrete controller to reach loadConfig.
        val controller = EntryPointAccessors.fromApplication(app, VpnActionReceiver.ControllerEntryPoint::class.java)
            .vpnController() as AmneziaVpnController
        val repository = openPicker().repository
        runBlocking { repository.save(SplitTunnelConfig(EXCLUDE, setOf("com.example.bank"))) }
        eventually { repository.config.value.mode == EXCLUDE }

        val config = runBlocking { controller.loadConfig(testAwgProfile) }
        // In EXCLUDE mode, the saved apps go to excludedApplications and includedApplications
        // stays empty.
        assertEquals(setOf("com.example.bank"), config.`interface`.excludedApplications)
        assertEquals(emptySet<String>(), config.`interface`.includedApplications)
    }

    @Test
    fun theFirstTunnelConfigAfterARebootCarriesTheSavedApps() {
        // Saved through a repository made only for this write, so the controller's own repository
        // has read nothing yet.
        runBlocking { DataStoreSplitTunnelRepository(app).save(SplitTunnelConfig(INCLUDE_ONLY, setOf("com.example.mail"))) }
        // As after a reboot, DataStore has not read the file yet when the restore connects: its IO threads are busy a moment.
        val busy = CountDownLatch(1)
        // Sixty-four coroutines blocked on the latch fill the default IO dispatcher, which allows
        // 64 threads unless the machine has more cores. DataStore's reads therefore wait until the
        // latch opens after about 300 ms.
        repeat(64) { CoroutineScope(Dispatchers.IO).launch { busy.await() } }
        thread { Thread.sleep(300); busy.countDown() }
        // A new process: the controller comes with a repository of its own, made now.
        val controller = EntryPointAccessors.fromApplication(app, VpnActionReceiver.ControllerEntryPoint::class.java)
            .vpnController() as AmneziaVpnController
        val config = runBlocking { controller.loadConfig(testAwgProfile) }
        // The saved INCLUDE_ONLY app appears in includedApplications, so loadConfig waited for the
        // stored config rather than building one without it.
        assertEquals(setOf("com.example.mail"), config.`interface`.includedApplications)
    }
}
