package com.vellavik.harborvpn.core.network.model

/**
 * Answer to a redeemed referral code. Read by KotlinJsonAdapterFactory (no generated adapter).
 */
data class ReferralRedeemResponse(
    val daysGranted: Int,
)
