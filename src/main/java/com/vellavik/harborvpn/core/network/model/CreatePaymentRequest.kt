/*
 * Single-field payload holding planId, converted to JSON by Moshi.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentRequest(val planId: String)
