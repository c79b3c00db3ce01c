package com.vellavik.harborvpn.core.network

import com.vellavik.harborvpn.core.network.AuthInterceptor.Companion.AUTHORIZATION
import com.vellavik.harborvpn.core.session.DeviceInfo
import com.vellavik.harborvpn.core.session.TokenStore
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import unnamed.HarborApi
import unnamed.RefreshTokensTask
import unnamed.SaveTokensTask

/**
 * Answers a 401 to a request that carried the access token: one refresh through the refresh API
 * (which has no authenticator), the new tokens saved, and the request sent again with them. A
 * refused refresh clears the session and the 401 stands.
 */
@Singleton
class TokenAuthenticator @Inject constructor(
    @Named("refresh") val refreshApiProvider: Provider<HarborApi>,
    val tokenStore: TokenStore,
    val deviceInfo: DeviceInfo,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val sent = response.request.header(AUTHORIZATION) ?: return null
        // Once per request: a retried request refused again is not refreshed again.
        if (response.priorResponse != null) return null
        synchronized(this) {
            val current = tokenStore.accessToken
            // Another request has refreshed meanwhile.
            if (current != null && sent != "Bearer $current") return response.request.withToken(current)
            val refreshToken = tokenStore.refreshToken ?: return null
            val tokens = runBlocking { RefreshTokensTask(this@TokenAuthenticator, refreshToken).run() } ?: return null
            runBlocking { SaveTokensTask(this@TokenAuthenticator, tokens).run() }
            return response.request.withToken(tokens.accessToken)
        }
    }

    private fun Request.withToken(token: String): Request = newBuilder().header(AUTHORIZATION, "Bearer $token").build()
}
