// Stand-in for the awg tunnel library's org.amnezia.awg.config.InetEndpoint (library not served):
// a peer endpoint, host (name or address, IPv6 in brackets) and port.
package org.amnezia.awg.config

import org.amnezia.awg.config.BadConfigException.Reason
import org.amnezia.awg.config.BadConfigException.Section

class InetEndpoint private constructor(val host: String, val port: Int) {
    override fun toString(): String = if (':' in host) "[$host]:$port" else "$host:$port"

    companion object {
        internal fun parse(text: String): InetEndpoint {
            val separator = text.lastIndexOf(':')
            val host = text.substring(0, separator.coerceAtLeast(0)).removeSurrounding("[", "]")
            val port = text.substring(separator + 1).toIntOrNull()
            val bareIpv6 = ':' in host && !text.startsWith("[")
            if (separator <= 0 || host.isEmpty() || bareIpv6 || port == null || port !in 1..65535) {
                throw BadConfigException(Section.PEER, Reason.INVALID_VALUE, text)
            }
            return InetEndpoint(host, port)
        }
    }
}
