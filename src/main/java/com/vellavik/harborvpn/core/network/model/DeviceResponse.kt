package com.vellavik.harborvpn.core.network.model

/**
 * One signed-in device of the account; current marks the caller's. Read by
 * KotlinJsonAdapterFactory (no generated adapter).
 */
data class DeviceResponse(
    val id: String,
    val name: String,
    val current: Boolean,
)
