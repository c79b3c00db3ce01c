/*
 * Wraps a single required, non-null message string from a JSON reply.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageResponse(
    val message: String,
)
