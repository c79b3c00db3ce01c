// Stand-in for kotlin.text.Charsets (UTF_8 under the field name charset).
package unnamed

import java.nio.charset.Charset

object TextEncoding {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
