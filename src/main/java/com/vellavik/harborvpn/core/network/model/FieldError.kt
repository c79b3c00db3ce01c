/*
 * Pairs a field name with its error text; both required.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldError(
    val field: String,
    val error: String,
)
