// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.viewModelScope
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Loads the installed apps off the main thread, drops configured packages that are no longer
 * installed from the split-tunnel config and the selection, then publishes the app list.
 */
class AppPickerLoadLambda(
    val viewModel: AppPickerViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 starts the load and 1 resumes with the loaded list; any other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AppPickerLoadLambda(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as AppPickerLoadLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val vm = viewModel

        val loaded: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // label is set before the switch to Dispatchers.IO, so a suspended load resumes in
                // branch 1 with the list.
                loaded = (suspend {
                    withContext(Dispatchers.IO) {
                        vm.loadInstalledApps()
                    }
                }).startCoroutineUninterceptedOrReturn(this)
                if (loaded === COROUTINE_SUSPENDED) return loaded
            }
            // A failed load is rethrown here, so neither the app list nor isLoading is updated.
            1 -> loaded = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val apps = loaded as List<InstalledApp>
        // Package names of the loaded apps; duplicates collapse in the set.
        val default = apps.map { it.packageName }.toSet()
        val value = vm.repository.config.value
        // Configured packages that are not installed; for example, config {a, b, c} with {a, c}
        // installed gives {b}.
        val available = value.appPackages.minus(default)

        if (available.isNotEmpty()) {
            // The save is launched in viewModelScope and not awaited, so the state updates below
            // can land before it finishes.
            vm.viewModelScope.launch {
                vm.repository.save(
                    value.copy(
                        appPackages = value.appPackages - available,
                    ),
                )
            }
            // Runs only when something was dropped, and removes the same packages from the
            // selection.
            vm.state.update { it.copy(selectedPackages = it.selectedPackages.minus(available)) }
        }

        // The app list is always published, and loading ends.
        vm.state.update { it.copy(apps = apps, isLoading = false) }
        return Unit
    }
}
