// Stand-in for kotlin.io.CloseableKt.closeFinally: a failure in close joins the pending one.
package unnamed

import java.io.Closeable

object Closeables {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }
}
