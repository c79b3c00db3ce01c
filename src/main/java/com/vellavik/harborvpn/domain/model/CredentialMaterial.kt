package com.vellavik.harborvpn.domain.model

/**
 * Metadata about credential material present on a profile.
 */
data class CredentialMaterial(
    /** Fingerprint of the peer public key. */
    val peerPublicKeyFingerprint: String,
    /** Whether a peer pre-shared key is present. */
    val hasPreSharedKey: Boolean,
    /** Number of peers. */
    val peerCount: Int,
)
