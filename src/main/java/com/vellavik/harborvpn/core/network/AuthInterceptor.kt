/*
 * Adds the Authorization header to outgoing OkHttp requests; the header name lives in the
 * companion object so the token authenticator uses the same one.
 */
package com.vellavik.harborvpn.core.network

import com.vellavik.harborvpn.core.session.TokenStore
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the stored access token with every request, while there is one. */
class AuthInterceptor @Inject constructor(private val tokenStore: TokenStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenStore.accessToken
        val request = chain.request()
        // A null or empty token, or a header the caller already set, sends the request as it is,
        // so an existing Authorization header is never overwritten.
        if (token.isNullOrEmpty() || request.header(AUTHORIZATION) != null) return chain.proceed(request)
        // The store is read on every call, so tokens saved later apply to the next request.
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, "Bearer $token").build())
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
