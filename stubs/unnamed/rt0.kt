// Stand-in for Tink's Validators.validateKmsKeyUriAndRemovePrefix with the "android-keystore://"
// prefix folded in: the key URI's alias.
package unnamed

import java.util.Locale

object rt0 {
    private const val PREFIX = "android-keystore://"

    @JvmStatic
    fun b(uri: String): String {
        require(uri.lowercase(Locale.US).startsWith(PREFIX)) { "key URI must start with $PREFIX" }
        return uri.substring(PREFIX.length)
    }
}
