package com.vellavik.harborvpn.domain.model

/** How a profile entered the app. */
enum class ImportedProfileSource {
    /**
     * Adding a source forces updates to exhaustive when expressions here.
     */
    QR_CODE,
    PASTE,
    FILE,
}
