// Stand-in for Tink's subtle.Random.randBytes.
package unnamed

import java.security.SecureRandom

object E90 {
    private val random = ThreadLocal.withInitial { SecureRandom() }

    @JvmStatic
    fun a(size: Int): ByteArray = ByteArray(size).also { random.get().nextBytes(it) }
}
