/*
 * Holds a VPN configuration reply; @JsonClass has Moshi use a dedicated adapter for it.
 */
package com.vellavik.harborvpn.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VpnConfigResponse(
    val id: String,
    val protocol: String,
    val assignedIp: String,
    val configContent: String,
    val deviceIndex: Int,
)
