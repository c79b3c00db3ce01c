package unnamed

import com.squareup.moshi.Moshi
import com.vellavik.harborvpn.core.network.model.ErrorResponse
import java.io.IOException
import retrofit2.Response

/** The outcome of one API call. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    /** The server's answer to a refused call, in its words. */
    data class Error(val message: String) : ApiResult<Nothing>()

    /** No answer: the server could not be reached. */
    data object Unreachable : ApiResult<Nothing>()
}

typealias SuccessResult<T> = ApiResult.Success<T>
typealias ErrorResult = ApiResult.Error
typealias UnreachableResult = ApiResult.Unreachable

val <T> ApiResult.Success<T>.response: T get() = data

private val errorAdapter = Moshi.Builder().build().adapter(ErrorResponse::class.java)

/**
 * Runs one call: a 2xx body is Success, any other status is Error with the server's message
 * (ErrorResponse.error, else its first field error), a failed connection is Unreachable.
 */
suspend fun <T> executeRequest(request: suspend () -> Response<T>): ApiResult<T> {
    val response = try {
        request()
    } catch (e: IOException) {
        return ApiResult.Unreachable
    }
    @Suppress("UNCHECKED_CAST")
    if (response.isSuccessful) return ApiResult.Success(response.body() as T)
    val error = try {
        response.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
    } catch (e: Exception) {
        null
    }
    val message = error?.error ?: error?.errors?.firstOrNull()?.error
    return ApiResult.Error(message ?: "HTTP ${response.code()}")
}
