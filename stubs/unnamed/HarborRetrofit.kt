// Stand-in for Retrofit as the decompiled NetworkModule spells it: HarborRetrofitBuilder is
// retrofit2.Retrofit.Builder (base URL from the settings), HarborRetrofit is Retrofit with create()
// bound to the one service, MoshiConverter is MoshiConverterFactory, and ApiEnvelope is the
// callers' name for retrofit2.Response. The work is Retrofit's.
package unnamed

import android.content.Context
import com.squareup.moshi.Moshi
import com.vellavik.harborvpn.R
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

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

class MoshiConverter(moshi: Moshi) : Converter.Factory() {
    private val factory = MoshiConverterFactory.create(moshi)

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}

/** A service answer: status.isSuccess() and the body, untyped. */
typealias ApiEnvelope = Response<*>

val ApiEnvelope.status: HttpStatus get() = HttpStatus(code())

val ApiEnvelope.body: Any? get() = body()

@JvmInline
value class HttpStatus(val code: Int) {
    fun isSuccess(): Boolean = code in 200..299
}
