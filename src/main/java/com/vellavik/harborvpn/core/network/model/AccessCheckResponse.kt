/*
 * A parsed reply with a required allowed flag and optional reason, message and subscription.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessCheckResponse(
    val allowed: Boolean,
    val reason: String?,
    val message: String?,
    val subscription: SubscriptionInfo?,
)
