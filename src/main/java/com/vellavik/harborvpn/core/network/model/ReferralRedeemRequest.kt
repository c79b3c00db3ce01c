package com.vellavik.harborvpn.core.network.model

/**
 * Body of the referral redeem call. Read by KotlinJsonAdapterFactory (no generated adapter).
 */
data class ReferralRedeemRequest(
    val code: String,
)
