/*
 * Carries a password-login reply: an OTP flag, plus tokens and an expiry that default to null when
 * absent.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginPasswordResponse(
    val otpRequired: Boolean,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiresAt: String? = null,
)
