/*
 * A version record whose four fields default to 0 or an empty string when they are absent.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionInfo(
    val versionCode: Long = 0,
    val versionName: String = "",
    val url: String = "",
    val minVersionCode: Long = 0,
)
