/*
 * Holds a required email and password, plus an optional referralCode that defaults to null.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val email: String,
    val password: String,
    val referralCode: String? = null,
)
