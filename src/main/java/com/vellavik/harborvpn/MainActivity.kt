package com.vellavik.harborvpn

import androidx.activity.viewModels
import com.vellavik.harborvpn.feature.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /** The signed-in screens' view model (the screen switch, AnimatedScreenContent, reads it). */
    @JvmField
    val homeViewModelLazy = viewModels<HomeViewModel>()

    companion object {
        /** Compose's stability flags of this class, read by the screen switch. */
        const val STABILITY = 0
    }
}
