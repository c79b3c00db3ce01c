/*
 * Carries an email, a code and a new password, plus four optional device fields that default to
 * null when omitted.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    val email: String,
    val code: String,
    val newPassword: String,
    val deviceId: String? = null,
    val deviceName: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null,
)
