/*
 * Turns imported text from any ImportedProfileSource into a VpnProfile by peeling off wrapper
 * layers and then parsing AmneziaWG config text. Prefixed links go through decodeVpnEnvelope,
 * binary envelopes through decodeEnvelope, and QR text may also try a base64 fallback. Every
 * unwrapped string is passed back into parse, so wrappers can nest. Only plain config text reaches
 * Config.parse, and its failures become VpnFailure values that depend on the source.
 */
package com.vellavik.harborvpn.data.profile.parser

import android.util.Base64

import com.vellavik.harborvpn.domain.model.ConnectionMode
import com.vellavik.harborvpn.domain.model.CredentialMaterial
import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.domain.model.ServerAddress
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.domain.model.VpnProfile

import java.io.ByteArrayInputStream
import java.nio.ByteBuffer
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import org.amnezia.awg.config.BadConfigException
import org.amnezia.awg.config.Config

import unnamed.ConfigParser
import unnamed.ParseFailure
import unnamed.ParseResult
import unnamed.ParseSuccess
import unnamed.ProfileParser

@Singleton
class AmneziaVpnProfileParser @Inject constructor() : ProfileParser {
    override fun parse(rawInput: String, source: ImportedProfileSource): ParseResult {
        // Removes every byte-order mark, trims, then turns CRLF into LF; a lone carriage return is
        // kept.
        val normalized = rawInput
            .replace("\uFEFF", "")
            .trim()
            .replace("\r\n", "\n")

        // Blank input is reported by source: a QR scan gives InvalidQrCode, and any other source
        // gives EmptyInput.
        if (normalized.isBlank()) {
            return ParseFailure(
                when (source) {
                    ImportedProfileSource.QR_CODE -> VpnFailure.InvalidQrCode
                    else -> VpnFailure.EmptyInput
                }
            )
        }

        if (
            normalized.startsWith("vpn://", ignoreCase = true) ||
            normalized.startsWith("amnezia://", ignoreCase = true) ||
            normalized.startsWith("amneziawg://", ignoreCase = true)
        ) {
            return decodeVpnEnvelope(normalized, source)
        }

        // runCatching turns exceptions thrown while reading the envelope into null, so text that
        // is not an envelope falls through to the next attempt.
        runCatching { decodeEnvelope(normalized) }
            .getOrNull()
            ?.let { return parse(it, source) }

        // Text starting with "[" looks like an INI section, so only other QR text tries the base64
        // decoder; a non-null result is parsed again from the top.
        if (!normalized.startsWith("[") && source == ImportedProfileSource.QR_CODE) {
            ConfigParser.decodeBase64Config(normalized)?.let { return parse(it, source) }
        }

        // The fold lambdas are inline, so a plain return exits parse with the ParseFailure.
        // Success needs at least one peer, an endpoint on the first peer and at least one
        // interface address; the fingerprint is the first 10 base64 characters of that peer's key.
        return runCatching { Config.parse(ByteArrayInputStream(normalized.toByteArray())) }
            .fold(
                onSuccess = { config ->
                    val peer = config.peers.firstOrNull()
                        ?: return ParseFailure(VpnFailure.InvalidConfiguration)

                    val endpoint = peer.endpoint.orElse(null)
                        ?: return ParseFailure(VpnFailure.InvalidConfiguration)

                    if (config.`interface`.addresses.isEmpty()) {
                        return ParseFailure(VpnFailure.InvalidConfiguration)
                    }

                    ParseSuccess(
                        VpnProfile(
                            id = UUID.randomUUID().toString(),
                            displayName = "Harbor VPN",
                            serverAddress = ServerAddress(endpoint.host, endpoint.port),
                            credentialMaterial = CredentialMaterial(
                                peerPublicKeyFingerprint = peer.publicKey.toBase64().take(10),
                                hasPreSharedKey = peer.preSharedKey.isPresent,
                                peerCount = config.peers.size,
                            ),
                            connectionMode = ConnectionMode.AMNEZIA_WG,
                            importedProfileSource = source,
                            normalizedConfig = config.toAwgQuickString(),
                            importedAtEpochMillis = System.currentTimeMillis(),
                        )
                    )
                },
                onFailure = { throwable ->
                    ParseFailure(
                        when (throwable) {
                            is BadConfigException -> {
                                // Bad config syntax from a QR scan is reported as InvalidQrCode;
                                // any other exception type becomes UnsupportedFormat.
                                if (source == ImportedProfileSource.QR_CODE) {
                                    VpnFailure.InvalidQrCode
                                } else {
                                    VpnFailure.InvalidConfiguration
                                }
                            }
                            else -> VpnFailure.UnsupportedFormat
                        }
                    )
                }
            )
    }

    private fun decodeVpnEnvelope(
        rawInput: String,
        source: ImportedProfileSource,
    ): ParseResult {
        // Each known prefix is removed once, anchored at the start; if nothing is left, or the
        // decoder returns null, the link is UnsupportedFormat.
        val envelope = rawInput
            .replaceFirst(Regex("^vpn://", RegexOption.IGNORE_CASE), "")
            .replaceFirst(Regex("^amnezia://", RegexOption.IGNORE_CASE), "")
            .replaceFirst(Regex("^amneziawg://", RegexOption.IGNORE_CASE), "")
            .trim()
            .takeIf(String::isNotBlank)
            ?.let(ConfigParser::decodeBase64Config)
            ?: return ParseFailure(VpnFailure.UnsupportedFormat)

        return parse(envelope, source)
    }

    companion object {
        // Layout: 16-bit magic, version byte, reserved byte, 32-bit payload length, payload.
        private fun decodeEnvelope(input: String): String? {
            val data = runCatching {
                Base64.decode(input, Base64.URL_SAFE or Base64.NO_PADDING)
            }.getOrNull() ?: return null

            // The magic, version and reserved bytes read below take four bytes, so shorter data is
            // rejected.
            if (data.size < 4) {
                return null
            }

            val buffer = ByteBuffer.wrap(data)
            // The signed short is masked to 0..65535 before it is compared.
            val magic = buffer.short.toInt() and 0xFFFF
            if (magic != 1984) {
                return null
            }

            val formatVersion = buffer.get().toInt() and 0xFF
            buffer.get()

            // Only versions 0 and 1 pass, and the 32-bit length occupies bytes 4 to 7, hence the
            // 8-byte minimum.
            if (formatVersion > 1 || data.size < 8) {
                return null
            }

            val encodedLength = buffer.int
            // The payload must fit after the 8-byte header: for 20 bytes of data, the length may
            // be 1 to 12. Bytes past the payload are ignored.
            if (encodedLength <= 0 || encodedLength > data.size - 8) {
                return null
            }

            val payload = ByteArray(encodedLength).also(buffer::get)
            val decoded = String(payload, Charsets.UTF_8)
            // A payload that already reads as config text is returned as is; otherwise
            // extractConfig is tried with true, and with false only if that returns null.
            if (decoded.trim().startsWith("[Interface]", ignoreCase = true)) {
                return decoded
            }

            return ConfigParser.extractConfig(payload, true)
                ?: ConfigParser.extractConfig(payload, false)
        }
    }
}
