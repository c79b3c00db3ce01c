// Stand-in for the awg tunnel library's org.amnezia.awg.config.Peer (library not served): one
// [Peer] section.
package org.amnezia.awg.config

import java.util.Optional
import org.amnezia.awg.config.BadConfigException.Reason
import org.amnezia.awg.config.BadConfigException.Section
import unnamed.ConfigSupplier

class Peer private constructor(
    val publicKey: Key,
    val preSharedKey: Optional<Key>,
    val endpoint: Optional<InetEndpoint>,
    private val allowedIps: Set<InetNetwork>,
    private val persistentKeepalive: Int?,
) {
    fun toAwgQuickString(): String = buildString {
        append("PublicKey = ").append(publicKey.toBase64()).append('\n')
        preSharedKey.ifPresent { append("PresharedKey = ").append(it.toBase64()).append('\n') }
        if (allowedIps.isNotEmpty()) append("AllowedIPs = ").append(allowedIps.joinToString(", ")).append('\n')
        endpoint.ifPresent { append("Endpoint = ").append(it).append('\n') }
        // A keepalive of 0 is written out here, while the library keeps 0 as no keepalive and
        // leaves the line out.
        persistentKeepalive?.let { append("PersistentKeepalive = ").append(it).append('\n') }
    }

    companion object {
        internal fun parse(lines: List<String>): Peer {
            var publicKey: Key? = null
            var preSharedKey: Key? = null
            var endpoint: InetEndpoint? = null
            val allowedIps = linkedSetOf<InetNetwork>()
            var keepalive: Int? = null
            for (line in lines) {
                val attribute = Attribute.parse(line) ?: throw ConfigSupplier(line, 1).get() as BadConfigException
                // A PersistentKeepalive of off is rejected here as INVALID_VALUE, while the
                // library accepts it as 0.
                when (attribute.key.lowercase()) {
                    "publickey" -> publicKey = Key.parse(attribute.value, Section.PEER)
                    "presharedkey" -> preSharedKey = Key.parse(attribute.value, Section.PEER)
                    "endpoint" -> endpoint = InetEndpoint.parse(attribute.value)
                    "allowedips" -> Attribute.split(attribute.value).mapTo(allowedIps) { InetNetwork.parse(it, Section.PEER) }
                    "persistentkeepalive" -> keepalive = attribute.value.toIntOrNull()?.takeIf { it in 0..65535 }
                        ?: throw BadConfigException(Section.PEER, Reason.INVALID_VALUE, attribute.key)
                    else -> throw BadConfigException(Section.PEER, Reason.UNKNOWN_ATTRIBUTE, attribute.key)
                }
            }
            return Peer(
                publicKey ?: throw BadConfigException(Section.PEER, Reason.MISSING_ATTRIBUTE, "PublicKey"),
                Optional.ofNullable(preSharedKey),
                Optional.ofNullable(endpoint),
                allowedIps,
                keepalive,
            )
        }

        /** The error for a line that is not an attribute (the library's syntax-error supplier). */
        @JvmStatic
        fun syntaxError(text: CharSequence): Any = BadConfigException(Section.PEER, Reason.SYNTAX_ERROR, text)
    }
}
