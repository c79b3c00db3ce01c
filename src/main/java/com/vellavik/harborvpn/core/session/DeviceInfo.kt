package com.vellavik.harborvpn.core.session

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** This device as the server knows it: an id made once per install, its name, model and OS. */
@Singleton
class DeviceInfo @Inject constructor(@ApplicationContext context: Context) {
    val deviceId: String = context.getSharedPreferences("device_info", Context.MODE_PRIVATE).let { prefs ->
        prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }

    val deviceName: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    companion object {
        @JvmStatic
        fun deviceModel(): String = Build.MODEL

        @JvmStatic
        fun osVersion(): String = "Android ${Build.VERSION.RELEASE}"
    }
}
