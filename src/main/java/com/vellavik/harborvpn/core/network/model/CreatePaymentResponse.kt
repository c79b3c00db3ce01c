/*
 * Payment details read from JSON; only expiresAt may be null or absent, others required.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentResponse(
  val paymentId: String,
  val provider: String,
  val orderId: String,
  val paymentUrl: String,
  val amount: Double,
  val currency: String,
  val expiresAt: String?,
  val status: String,
)
