// Stand-in for Retrofit as the decompiled NetworkModule spells it: HarborRetrofitBuilder is
// retrofit2.Retrofit.Builder (base URL from the settings), HarborRetrofit is Retrofit with create()
// bound to the one service; status and body read a retrofit2.Response as the callers do. The work
// is Retrofit's.
package unnamed

import android.content.Context
import com.vellavik.harborvpn.R
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/** `kind` is the decompiled builder's selector; Retrofit's builder has a single shape. */
class HarborRetrofitBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    var client: HarborHttpClient? = null
    val converterFactories: MutableList<Converter.Factory> = mutableListOf()
    private var baseUrl: String? = null

    /** The API base URL: the system property harbor.api.base_url, else the api_base_url setting. */
    fun addDefaults(context: Context) {
        baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.api_base_url)
    }

    fun build(): HarborRetrofit = HarborRetrofit(Retrofit.Builder().apply {
        baseUrl(checkNotNull(baseUrl) { "addDefaults() sets the base URL" })
        client?.let { callFactory(it) }
        converterFactories.forEach { addConverterFactory(it) }
    }.build())

    companion object {
        const val BASE_URL_PROPERTY = "harbor.api.base_url"
    }
}

class HarborRetrofit(val retrofit: Retrofit) {
    /** The service proxy. */
    fun create(): HarborApi = retrofit.create(HarborApi::class.java)
}

/** A service answer's status, for status.isSuccess(). */
val Response<*>.status: HttpStatus get() = HttpStatus(code())

/** A service answer's body, untyped. */
val Response<*>.body: Any? get() = body()

@JvmInline
value class HttpStatus(val code: Int) {
    fun isSuccess(): Boolean = code in 200..299
}
