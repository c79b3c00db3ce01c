/*
 * Backs a screen for choosing which installed apps split tunnelling covers. The view model seeds
 * its state once from the repository's current config, then starts loading the app list. Each user
 * action replaces one field of the state through update. save writes the mode and selection back
 * through the repository. A config in FULL mode is shown as split tunnelling switched off, with
 * INCLUDE_ONLY offered as the mode, and save turns a switched-off state back into FULL.
 */
package com.vellavik.harborvpn.feature.home.apppicker

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellavik.harborvpn.domain.model.SplitTunnelConfig
import com.vellavik.harborvpn.domain.model.SplitTunnelMode
import com.vellavik.harborvpn.domain.repository.SplitTunnelRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppPickerLoadLambda
import unnamed.AppPickerState
import unnamed.InstalledApp

@HiltViewModel
class AppPickerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val repository: SplitTunnelRepository,
) : ViewModel() {

    /**
     * Starts with no apps, no selection and INCLUDE_ONLY; init overwrites the selection, switch
     * and mode straight away.
     */
    private val _state = MutableStateFlow(
        AppPickerState(emptyList(), emptySet(), false, SplitTunnelMode.INCLUDE_ONLY, true, "")
    )
    @JvmField val state = _state

    init {
        // The config is read once here, so later changes in the repository do not reach this
        // screen while it is open.
        val config = repository.config.value
        // Example: a stored mode of FULL gives isSplitEnabled false and mode INCLUDE_ONLY; any
        // other stored mode gives isSplitEnabled true and keeps that mode.
        _state.update {
            it.copy(
                selectedPackages = config.appPackages,
                isSplitEnabled = config.mode != SplitTunnelMode.FULL,
                mode = if (config.mode == SplitTunnelMode.FULL)
                    SplitTunnelMode.INCLUDE_ONLY
                else
                    config.mode,
            )
        }
        loadApps()
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadApps() {
        // isLoading is raised before the launch, so the screen shows loading before the coroutine
        // first runs.
        _state.update { it.copy(isLoading = true) }
        // AppPickerLoadLambda receives this view model and runs in viewModelScope, so the load is
        // cancelled when the view model is cleared.
        viewModelScope.launch(block = AppPickerLoadLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** AppPickerLoadLambda calls this on the IO dispatcher, away from the main thread. */
    fun loadInstalledApps(): List<InstalledApp> {
        val pm = context.packageManager
        // This app's own package is left out, as is any package without a launch intent. A failed
        // icon lookup gives a null icon instead of dropping the app. Sorting on the lowercased
        // label puts "Alpha" before "beta".
        return pm.getInstalledApplications(0)
            .filterNot { it.packageName == context.packageName }
            .filter { pm.getLaunchIntentForPackage(it.packageName) != null }
            .map { info ->
                InstalledApp(
                    packageName = info.packageName,
                    label = pm.getApplicationLabel(info).toString(),
                    icon = try { pm.getApplicationIcon(info.packageName) } catch (e: Exception) { null },
                )
            }
            .sortedBy { it.label.lowercase() }
    }

    fun setMode(mode: SplitTunnelMode) {
        _state.update { it.copy(mode = mode) }
    }

    fun onFilterEnabledChanged(enabled: Boolean) {
        _state.update { it.copy(isSplitEnabled = enabled) }
    }

    fun onSearchQueryChanged(query: String) {
        _state.update { it.copy(searchQuery = query) }
    }

    /** Selects every listed app, whatever the search shows. */
    fun onSelectAll() {
        // The selection is replaced, not merged. While the list is still empty this clears every
        // selected package.
        _state.update { state -> state.copy(selectedPackages = state.apps.map { it.packageName }.toSet()) }
    }

    fun onClearAll() {
        _state.update { it.copy(selectedPackages = emptySet()) }
    }

    fun onAppToggled(packageName: String) {
        _state.update {
            // Example: with {a, b} selected, toggling b leaves {a} and toggling c gives {a, b, c}.
            it.copy(selectedPackages = if (packageName in it.selectedPackages) it.selectedPackages - packageName else it.selectedPackages + packageName)
        }
    }

    /** Saves the mode and the selection; with split tunnelling off the mode saved is FULL. */
    fun save() {
        // The state is copied before the launch, so edits made after save is called are not
        // written.
        val state = _state.value
        viewModelScope.launch {
            // selectedPackages is saved even when the mode written is FULL, so the selection is
            // still there if the switch is turned back on.
            repository.save(SplitTunnelConfig(if (state.isSplitEnabled) state.mode else SplitTunnelMode.FULL, state.selectedPackages))
        }
    }
}
