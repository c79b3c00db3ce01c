// Stand-in for Tink's AndroidKeystoreAesGcm (an Aead over a keystore key): a encrypts, b decrypts;
// output is IV(12) || ciphertext || tag(16). The platform's AES/GCM does the work.
package unnamed

import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.ProviderException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class Q2(keyId: String, keyStore: KeyStore) {
    private val key: SecretKey = keyStore.getKey(keyId, null) as SecretKey?
        ?: throw InvalidKeyException("Keystore cannot load the key with ID: $keyId")

    fun a(plaintext: ByteArray, associatedData: ByteArray): ByteArray = withRetry {
        // No IV is passed: the cipher picks a random one.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        cipher.updateAAD(associatedData)
        cipher.iv + cipher.doFinal(plaintext)
    }

    fun b(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
        if (ciphertext.size < IV_SIZE + TAG_SIZE) throw GeneralSecurityException("ciphertext too short")
        return withRetry {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_SIZE * 8, ciphertext, 0, IV_SIZE))
            cipher.updateAAD(associatedData)
            cipher.doFinal(ciphertext, IV_SIZE, ciphertext.size - IV_SIZE)
        }
    }

    /** One retry after a short random pause, as keystore operations fail transiently. */
    private fun withRetry(operation: () -> ByteArray): ByteArray = try {
        operation()
    } catch (e: Exception) {
        if (e !is GeneralSecurityException && e !is ProviderException) throw e
        Thread.sleep((Math.random() * 100).toLong())
        operation()
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_SIZE = 16
    }
}
