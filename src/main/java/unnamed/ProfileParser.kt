/*
 * Parses imported text into a ParseResult. Because ParseResult is sealed, it is either a
 * ParseSuccess with a VpnProfile or a ParseFailure with a VpnFailure.
 */
package unnamed

import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.domain.model.VpnProfile

/** Turns imported text (config, envelope, link) into a profile. */
interface ProfileParser {
    fun parse(rawInput: String, source: ImportedProfileSource): ParseResult
}

sealed interface ParseResult

data class ParseSuccess(val profile: VpnProfile) : ParseResult

data class ParseFailure(val failure: VpnFailure) : ParseResult
