/*
 * Holds a subscription's status, plan name, expiry text, device limit and current device usage.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionInfo(
    val status: String,
    val planName: String,
    val expiresAt: String,
    val deviceLimit: Int,
    val devicesUsed: Int,
)
