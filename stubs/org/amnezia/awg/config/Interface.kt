// Stand-in for the awg tunnel library's org.amnezia.awg.config.Interface (library not served):
// the [Interface] section, with the awg junk-packet and header fields and the apps the tunnel
// takes only (IncludedApplications) or leaves out (ExcludedApplications) kept and written back.
package org.amnezia.awg.config

import org.amnezia.awg.config.BadConfigException.Reason
import org.amnezia.awg.config.BadConfigException.Section
import unnamed.ConfigSupplier

class Interface private constructor(
    val addresses: Set<InetNetwork>,
    private val dnsServers: List<String>,
    private val privateKey: Key,
    /** ListenPort, MTU and the awg fields, by their written name. */
    private val numbers: Map<String, Long>,
    val includedApplications: Set<String>,
    val excludedApplications: Set<String>,
) {
    fun toAwgQuickString(): String = buildString {
        if (addresses.isNotEmpty()) append("Address = ").append(addresses.joinToString(", ")).append('\n')
        if (dnsServers.isNotEmpty()) append("DNS = ").append(dnsServers.joinToString(", ")).append('\n')
        append("PrivateKey = ").append(privateKey.toBase64()).append('\n')
        NUMBER_KEYS.forEach { (name, _) -> numbers[name]?.let { append(name).append(" = ").append(it).append('\n') } }
        if (includedApplications.isNotEmpty()) append("IncludedApplications = ").append(includedApplications.joinToString(", ")).append('\n')
        if (excludedApplications.isNotEmpty()) append("ExcludedApplications = ").append(excludedApplications.joinToString(", ")).append('\n')
    }

    companion object {
        /** Written name and largest value of each numeric attribute. */
        private val NUMBER_KEYS = listOf(
            "ListenPort" to 65535L, "MTU" to 65535L, "Jc" to 65535L, "Jmin" to 65535L, "Jmax" to 65535L,
            "S1" to 65535L, "S2" to 65535L, "H1" to 0xFFFFFFFFL, "H2" to 0xFFFFFFFFL, "H3" to 0xFFFFFFFFL,
            "H4" to 0xFFFFFFFFL,
        )

        internal fun parse(lines: List<String>): Interface {
            val addresses = linkedSetOf<InetNetwork>()
            val dns = mutableListOf<String>()
            var privateKey: Key? = null
            val numbers = mutableMapOf<String, Long>()
            val included = linkedSetOf<String>()
            val excluded = linkedSetOf<String>()
            for (line in lines) {
                val attribute = Attribute.parse(line) ?: throw ConfigSupplier(line, 0).get() as BadConfigException
                val number = NUMBER_KEYS.firstOrNull { it.first.equals(attribute.key, ignoreCase = true) }
                when {
                    attribute.key.equals("Address", ignoreCase = true) ->
                        Attribute.split(attribute.value).mapTo(addresses) { InetNetwork.parse(it, Section.INTERFACE) }
                    attribute.key.equals("DNS", ignoreCase = true) -> dns += Attribute.split(attribute.value)
                    attribute.key.equals("PrivateKey", ignoreCase = true) ->
                        privateKey = Key.parse(attribute.value, Section.INTERFACE)
                    attribute.key.equals("IncludedApplications", ignoreCase = true) -> included += Attribute.split(attribute.value)
                    attribute.key.equals("ExcludedApplications", ignoreCase = true) -> excluded += Attribute.split(attribute.value)
                    number != null -> numbers[number.first] = attribute.value.toLongOrNull()
                        ?.takeIf { it in 0..number.second }
                        ?: throw BadConfigException(Section.INTERFACE, Reason.INVALID_VALUE, attribute.key)
                    else -> throw BadConfigException(Section.INTERFACE, Reason.UNKNOWN_ATTRIBUTE, attribute.key)
                }
            }
            // The tunnel either takes only some apps or leaves some out, never both.
            if (included.isNotEmpty() && excluded.isNotEmpty()) {
                throw BadConfigException(Section.INTERFACE, Reason.INVALID_KEY, "IncludedApplications")
            }
            return Interface(
                addresses,
                dns,
                privateKey ?: throw BadConfigException(Section.INTERFACE, Reason.MISSING_ATTRIBUTE, "PrivateKey"),
                numbers,
                included,
                excluded,
            )
        }

        /** The error for a line that is not an attribute (the library's syntax-error supplier). */
        @JvmStatic
        fun syntaxError(text: CharSequence): Any = BadConfigException(Section.INTERFACE, Reason.SYNTAX_ERROR, text)
    }
}
