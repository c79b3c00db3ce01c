/*
 * Drives the app picker screen through real views in a MainActivity. Three launchable apps are
 * installed in the shadow package manager, and the picker is shown in a fresh activity. Clicks on
 * its switch, radio buttons, filter field, checkboxes and buttons are checked against the
 * repository's saved config and against a second picker. The file also holds eventually, the
 * looper-polling wait that SplitTunnellingTest in the same package uses.
 */
package com.vellavik.harborvpn.feature.home.apppicker

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.vellavik.harborvpn.MainActivity
import com.vellavik.harborvpn.domain.model.SplitTunnelConfig
import com.vellavik.harborvpn.domain.model.SplitTunnelMode.EXCLUDE
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPickerScreens
import unnamed.ComposeHost
import unnamed.Composer
import unnamed.ContentLambda

@RunWith(RobolectricTestRunner::class)
class AppPickerScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // Each package gets a launcher activity with a MAIN/LAUNCHER filter, and its label is set
        // directly as nonLocalizedLabel.
        for ((packageName, label) in listOf("com.example.mail" to "Mail", "com.example.bank" to "Bank", "com.example.maps" to "Maps")) {
            val info = ApplicationInfo().also { it.packageName = packageName; it.nonLocalizedLabel = label }
            val pm = shadowOf(app.packageManager)
            pm.installPackage(PackageInfo().also { it.packageName = packageName; it.applicationInfo = info })
            val activity = ComponentName(packageName, "$packageName.Main")
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).also { it.addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    private var closed = false

    /** A new activity showing the picker of its own (new) view model. */
    private fun showPicker(): Pair<View, AppPickerViewModel> {
        // A new activity brings a new ViewModelStore, so the provider creates a new
        // AppPickerViewModel that must load the saved config itself.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[AppPickerViewModel::class.java]
        // Only the two-argument invoke serves as composable content; the four-argument form throws
        // if called.
        val host = ComposeHost.setContent(activity, object : ContentLambda {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                AppPickerScreens.AppPickerScreen({ closed = true }, model, composer as Composer, 0)
                return Unit
            }

            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = throw UnsupportedOperationException()
        })
        eventually { !model.state.value.isLoading }
        return host.view to model
    }

    @Test
    fun appsAndModeChosenOnThePickerAreSavedAndShownByANewPicker() {
        val (screen, model) = showPicker()
        // Enabling the switch is what the test expects to bring up the three labels.
        screen.views<Switch>().single().performClick()
        eventually { screen.texts().containsAll(listOf("Bank", "Mail", "Maps")) }

        // The second radio button is the one that gives EXCLUDE, as the saved config below shows.
        screen.views<RadioButton>()[1].performClick()
        screen.views<EditText>().single().setText("ma")
        eventually { screen.texts().containsAll(listOf("Mail", "Maps")) && "Bank" !in screen.texts() }
        // Only Mail and Maps are shown under the "ma" filter, yet the saved set includes Bank.
        // Select all picks all three apps, and unchecking the second visible box (Maps) leaves
        // bank and mail.
        click(screen, "Select all")
        eventually { screen.views<CheckBox>().all { it.isChecked } }
        screen.views<CheckBox>()[1].performClick()
        click(screen, "Save")
        eventually { closed && model.repository.config.value.mode == EXCLUDE }
        assertEquals(SplitTunnelConfig(EXCLUDE, setOf("com.example.bank", "com.example.mail")), model.repository.config.value)

        val (again, _) = showPicker()
        eventually { again.texts().contains("Bank") }
        // The new picker starts without filter text, so its boxes are Bank, Mail and Maps in that
        // order.
        assertEquals(listOf(true, true, false), again.views<CheckBox>().map { it.isChecked })
        assertEquals(listOf(false, true), again.views<RadioButton>().map { it.isChecked })
    }

    private inline fun <reified T : View> View.views(): List<T> = all().filterIsInstance<T>()

    /**
     * EditText is left out so that the typed filter text never counts as a shown label.
     */
    private fun View.texts() = all().filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    /**
     * A pre-order walk that lists the view itself before all of its descendants.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** Clicks the clickable view around the text. */
    private fun click(screen: View, text: String) {
        // single fails unless exactly one TextView has this text; the loop then climbs to the
        // nearest ancestor that has a click listener.
        var view: View = screen.all().filterIsInstance<TextView>().single { it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}

/** Runs the main looper until the condition holds. */
internal fun eventually(condition: () -> Boolean) {
    // Runs at most 200 rounds of idling plus a 25 ms sleep, about 5 s of sleeping, before failing.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("condition not met")
}
