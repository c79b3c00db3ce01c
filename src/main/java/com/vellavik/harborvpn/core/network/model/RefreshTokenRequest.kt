/*
 * Holds a required refreshToken and an optional deviceId that defaults to null.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    val refreshToken: String,
    val deviceId: String? = null,
)
