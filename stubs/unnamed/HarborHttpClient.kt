// Stand-in for OkHttp's client as the decompiled NetworkModule spells it: HarborHttpClient is
// okhttp3.OkHttpClient, HarborHttpClientBuilder its Builder with the fields set directly, and
// TimeoutUtils OkHttp's duration check with the default timeout. The work is OkHttp's.
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class HarborHttpClientBuilder {
    val interceptors: MutableList<Interceptor> = mutableListOf()
    var authenticator: Authenticator = Authenticator.NONE
    var connectTimeout: Int = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
    var readTimeout: Int = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
    var writeTimeout: Int = TimeoutUtils.timeoutMillis(TimeUnit.SECONDS)
}

class HarborHttpClient(builder: HarborHttpClientBuilder) : Call.Factory {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
        builder.interceptors.forEach { addInterceptor(it) }
        authenticator(builder.authenticator)
        connectTimeout(builder.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        readTimeout(builder.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        writeTimeout(builder.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
    }.build()

    override fun newCall(request: Request): Call = okHttpClient.newCall(request)
}

object TimeoutUtils {
    /** The amount that the decompiled calls lost. */
    private const val TIMEOUT = 30L

    /** OkHttp's checkDuration("timeout", 30, unit): the timeout in milliseconds. */
    @JvmStatic
    fun timeoutMillis(unit: TimeUnit): Int {
        val millis = unit.toMillis(TIMEOUT)
        require(millis in 1..Int.MAX_VALUE) { "timeout too large." }
        return millis.toInt()
    }
}
