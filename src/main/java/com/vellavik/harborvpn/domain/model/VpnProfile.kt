package com.vellavik.harborvpn.domain.model

/**
 * An imported VPN profile.
 *
 * @property normalizedConfig The awg-quick config text the tunnel is started with.
 */
data class VpnProfile(
    val id: String,
    val displayName: String,
    val serverAddress: ServerAddress,
    val credentialMaterial: CredentialMaterial,
    val connectionMode: ConnectionMode,
    val normalizedConfig: String,
    val importedProfileSource: ImportedProfileSource,
    val importedAtEpochMillis: Long,
)
