/*
 * Carries an email, a code and a purpose string, plus four optional device fields that default to
 * null.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpRequest(
    val email: String,
    val code: String,
    val purpose: String,
    val deviceId: String? = null,
    val deviceName: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null,
)
