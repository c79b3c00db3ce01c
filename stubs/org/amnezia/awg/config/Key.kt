// Stand-in for the awg tunnel library's org.amnezia.awg.crypto.Key as the config classes hold it
// (library not served): a 32-byte Curve25519 key in base64.
package org.amnezia.awg.config

import java.util.Base64
import org.amnezia.awg.config.BadConfigException.Reason
import org.amnezia.awg.config.BadConfigException.Section

class Key private constructor(private val bytes: ByteArray) {
    fun toBase64(): String = Base64.getEncoder().encodeToString(bytes)

    override fun equals(other: Any?): Boolean = other is Key && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    companion object {
        internal fun parse(text: String, section: Section): Key {
            val bytes = runCatching { Base64.getDecoder().decode(text) }.getOrNull()
            if (bytes == null || bytes.size != 32) throw BadConfigException(section, Reason.INVALID_KEY, null)
            return Key(bytes)
        }
    }
}
