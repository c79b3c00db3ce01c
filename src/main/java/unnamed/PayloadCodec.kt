package unnamed

/** Encrypts and decrypts a stored payload. */
interface PayloadCodec {
    fun encrypt(plaintext: ByteArray): ByteArray

    fun decrypt(payload: ByteArray): ByteArray
}
