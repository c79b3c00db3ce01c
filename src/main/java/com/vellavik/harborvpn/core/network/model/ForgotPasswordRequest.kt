/*
 * Payload holding a single required email string, serialized by Moshi.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(val email: String)
