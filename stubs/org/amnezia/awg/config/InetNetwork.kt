// Stand-in for the awg tunnel library's org.amnezia.awg.config.InetNetwork (library not served):
// an address literal with its prefix length.
package org.amnezia.awg.config

import java.net.InetAddress
import org.amnezia.awg.config.BadConfigException.Reason
import org.amnezia.awg.config.BadConfigException.Section

class InetNetwork private constructor(val address: InetAddress, val mask: Int) {
    override fun toString(): String = "${address.hostAddress}/$mask"

    override fun equals(other: Any?): Boolean = other is InetNetwork && address == other.address && mask == other.mask

    override fun hashCode(): Int = address.hashCode() * 31 + mask

    companion object {
        private val IPV4 = Regex("""\d{1,3}(\.\d{1,3}){3}""")
        private val IPV6 = Regex("""[0-9a-fA-F:.]*:[0-9a-fA-F:.]*""")

        /**
         * Unlike the library's parse, which takes only the text and throws ParseException, this
         * takes the section and throws BadConfigException.
         */
        internal fun parse(text: String, section: Section): InetNetwork {
            val literal = text.substringBefore('/')
            // Only literals reach InetAddress, so no name is ever looked up.
            val address = literal.takeIf { IPV4.matches(it) && it.split('.').all { part -> part.toInt() <= 255 } || IPV6.matches(it) }
                ?.let { runCatching { InetAddress.getByName(it) }.getOrNull() }
                ?: throw BadConfigException(section, Reason.INVALID_VALUE, text)
            val maxMask = address.address.size * 8
            val mask = if ('/' in text) text.substringAfter('/').toIntOrNull() else maxMask
            if (mask == null || mask !in 0..maxMask) throw BadConfigException(section, Reason.INVALID_VALUE, text)
            return InetNetwork(address, mask)
        }
    }
}
