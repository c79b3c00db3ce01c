package unnamed

import com.vellavik.harborvpn.domain.model.SplitTunnelMode

/**
 * The app picker's state. AppFilterContent and UiActionFunction read its fields from Java.
 */
data class AppPickerState(
    @JvmField val apps: List<InstalledApp>,
    @JvmField val selectedPackages: Set<String>,
    @JvmField val isSplitEnabled: Boolean,
    @JvmField val mode: SplitTunnelMode,
    @JvmField val isLoading: Boolean,
    @JvmField val searchQuery: String,
) {
    /** The apps whose label or package name holds the search query, ignoring case. */
    fun visibleApps(): List<InstalledApp> {
        val query = searchQuery.trim()
        return apps.filter { it.label.contains(query, true) || it.packageName.contains(query, true) }
    }

    companion object {
        /**
         * copy as the Java callers spell it: bit n of mask keeps field n of [state] (0 apps,
         * 1 selectedPackages, 2 isSplitEnabled, 3 mode, 4 isLoading, 5 searchQuery); isLoading
         * has no argument and is always kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: AppPickerState, apps: Any?, selectedPackages: Set<*>?, isSplitEnabled: Boolean, mode: Any?, searchQuery: Any?, mask: Int) =
            state.copy(
                apps = if (mask and 1 != 0) state.apps else apps as List<InstalledApp>,
                selectedPackages = if (mask and 2 != 0) state.selectedPackages else selectedPackages as Set<String>,
                isSplitEnabled = if (mask and 4 != 0) state.isSplitEnabled else isSplitEnabled,
                mode = if (mask and 8 != 0) state.mode else mode as SplitTunnelMode,
                searchQuery = if (mask and 32 != 0) state.searchQuery else searchQuery as String,
            )
    }
}
