package com.vellavik.harborvpn.data.profile.crypto

import javax.inject.Inject
import javax.inject.Singleton
import unnamed.KeystoreManager
import unnamed.PayloadCodec
import unnamed.Q2

/** AES-GCM with a key that never leaves the Android keystore; the key is made on first use. */
@Singleton
class AndroidKeystorePayloadCodec @Inject constructor() : PayloadCodec {
    private val aead: Q2 by lazy {
        KeystoreManager.createKeyIfMissing(KEY_URI)
        KeystoreManager().createCipher(KEY_URI)
    }

    override fun encrypt(plaintext: ByteArray): ByteArray = aead.a(plaintext, ASSOCIATED_DATA)

    override fun decrypt(payload: ByteArray): ByteArray = aead.b(payload, ASSOCIATED_DATA)

    private companion object {
        const val KEY_URI = "android-keystore://harbor_profile_key"
        val ASSOCIATED_DATA = "harbor_profile".toByteArray()
    }
}
