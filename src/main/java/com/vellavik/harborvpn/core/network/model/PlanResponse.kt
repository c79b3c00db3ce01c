/*
 * Carries a plan's id, name, nullable description, device limit, duration and price, with no field
 * defaulted.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanResponse(
    val id: String,
    val name: String,
    val description: String?,
    val deviceLimit: Int,
    val durationDays: Int,
    val priceUsd: Double,
)
