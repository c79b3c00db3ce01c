/*
 * Three required non-null strings; expiresAt stays as text and is not parsed here.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: String,
)
