/*
 * Error payload: optional error string plus optional FieldError list.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val error: String?,
    val errors: List<FieldError>?,
)
