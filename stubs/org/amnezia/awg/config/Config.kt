// Stand-in for the awg tunnel library's org.amnezia.awg.config.Config (library not served):
// parses awg-quick config text ([Interface] and [Peer] sections) and writes it back.
package org.amnezia.awg.config

import java.io.InputStream
import org.amnezia.awg.config.BadConfigException.Reason
import org.amnezia.awg.config.BadConfigException.Section

class Config private constructor(
    val `interface`: Interface,
    val peers: List<Peer>,
) {
    fun toAwgQuickString(): String = buildString {
        append("[Interface]\n").append(`interface`.toAwgQuickString())
        peers.forEach { append("\n[Peer]\n").append(it.toAwgQuickString()) }
    }

    companion object {
        /** Reads the whole stream; comments after '#' and blank lines are skipped. */
        @JvmStatic
        fun parse(stream: InputStream): Config {
            var interfaceLines: MutableList<String>? = null
            val peerLines = mutableListOf<MutableList<String>>()
            var current: MutableList<String>? = null
            stream.bufferedReader(Charsets.UTF_8).forEachLine { raw ->
                val line = raw.substringBefore('#').trim()
                if (line.isEmpty()) return@forEachLine
                when {
                    line.equals("[Interface]", ignoreCase = true) ->
                        current = interfaceLines ?: mutableListOf<String>().also { interfaceLines = it }
                    line.equals("[Peer]", ignoreCase = true) ->
                        current = mutableListOf<String>().also { peerLines += it }
                    line.startsWith("[") -> throw BadConfigException(Section.CONFIG, Reason.UNKNOWN_SECTION, line)
                    else -> current?.add(line) ?: throw BadConfigException(Section.CONFIG, Reason.SYNTAX_ERROR, line)
                }
            }
            val lines = interfaceLines ?: throw BadConfigException(Section.CONFIG, Reason.MISSING_SECTION, "[Interface]")
            return Config(Interface.parse(lines), peerLines.map(Peer::parse))
        }
    }
}

/** One `Key = Value` line; the value may itself hold '=' (base64 padding). */
internal class Attribute(val key: String, val value: String) {
    companion object {
        fun parse(line: CharSequence): Attribute? {
            val separator = line.indexOf('=')
            if (separator <= 0) return null
            val key = line.substring(0, separator).trim()
            if (!key.all(Char::isLetterOrDigit)) return null
            return Attribute(key, line.substring(separator + 1).trim())
        }

        /** A comma-separated list, blanks dropped. */
        fun split(value: String): List<String> = value.split(',').map(String::trim).filter(String::isNotEmpty)
    }
}
