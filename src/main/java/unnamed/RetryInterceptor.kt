package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Tries a request again, up to maxRetries more times, while the connection fails. */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt++ >= maxRetries || chain.call().isCanceled()) throw e
            }
        }
    }
}
