package com.vellavik.harborvpn.data.profile.crypto

import com.google.crypto.tink.Aead
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.KeystoreManager
import unnamed.PayloadCodec

/** AES-GCM with a key that never leaves the Android keystore; the key is made on first use. */
@Singleton
class AndroidKeystorePayloadCodec @Inject constructor() : PayloadCodec {
    private val aead: Aead by lazy {
        KeystoreManager.createKeyIfMissing(KEY_URI)
        KeystoreManager().createCipher(KEY_URI)
    }

    override fun encrypt(plaintext: ByteArray): ByteArray = aead.encrypt(plaintext, ASSOCIATED_DATA)

    override fun decrypt(payload: ByteArray): ByteArray = aead.decrypt(payload, ASSOCIATED_DATA)

    private companion object {
        const val KEY_URI = "android-keystore://harbor_profile_key"
        val ASSOCIATED_DATA = "harbor_profile".toByteArray()
    }
}
