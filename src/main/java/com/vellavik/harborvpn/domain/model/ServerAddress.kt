package com.vellavik.harborvpn.domain.model

/** Server host and optional port from an endpoint. */
data class ServerAddress(
    val host: String,
    val port: Int?,
) {
    /**
     * Computed once at construction: host h, port 51820 gives h:51820.
     */
    val displayLabel: String =
        if (port != null) {
            "$host:$port"
        } else {
            host
        }
}
