// Stand-in for the awg tunnel library's org.amnezia.awg.config.BadConfigException (library not
// served): a config text that cannot be parsed.
package org.amnezia.awg.config

class BadConfigException(
    val section: Section,
    val reason: Reason,
    val text: CharSequence?,
) : Exception("$reason in $section" + (text?.let { ": $it" } ?: "")) {
    enum class Section { CONFIG, INTERFACE, PEER }

    enum class Reason { SYNTAX_ERROR, UNKNOWN_SECTION, UNKNOWN_ATTRIBUTE, MISSING_SECTION, MISSING_ATTRIBUTE, INVALID_KEY, INVALID_VALUE }
}
