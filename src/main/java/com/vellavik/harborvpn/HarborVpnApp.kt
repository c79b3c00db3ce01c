/*
 * Application class whose Hilt base builds the singleton component and injects it.
 */
package com.vellavik.harborvpn

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HarborVpnApp : Hilt_HarborVpnApp()
