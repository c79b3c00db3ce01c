/*
 * Holds a payment's id and status, both required, plus a nullable subscription id.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentStatusResponse(
    val paymentId: String,
    val status: String,
    val subscriptionId: String?,
)
