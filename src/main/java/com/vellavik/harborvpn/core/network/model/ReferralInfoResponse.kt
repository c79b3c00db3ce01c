package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

/**
 * Only hasRedeemed has a default value.
 */
@JsonClass(generateAdapter = true)
data class ReferralInfoResponse(
    val enabled: Boolean,
    val code: String,
    val referrerDays: Int,
    val inviteeDays: Int,
    val invitedCount: Int,
    val rewardedCount: Int,
    val daysEarned: Int,
    val hasRedeemed: Boolean = false,
)
