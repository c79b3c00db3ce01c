/*
 * Request body for email and password login, with optional device details that default to null.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginPasswordRequest(
    val email: String,
    val password: String,
    val deviceId: String? = null,
    val deviceName: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null,
)
