// Stand-in for kotlin.io.ByteStreamsKt.readBytes(InputStream).
package unnamed

import java.io.InputStream

object StreamHelpers {
    @JvmStatic
    fun readBytes(stream: InputStream): ByteArray = stream.readBytes()
}
