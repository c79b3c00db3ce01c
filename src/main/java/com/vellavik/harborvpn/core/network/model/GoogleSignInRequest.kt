/*
 * Request body for Google sign-in: a required ID token plus optional device details that default
 * to null.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleSignInRequest(
    val idToken: String,
    val deviceId: String? = null,
    val deviceName: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null,
)
