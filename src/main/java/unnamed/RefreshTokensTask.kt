package unnamed

import com.vellavik.harborvpn.core.network.TokenAuthenticator
import com.vellavik.harborvpn.core.network.model.AuthTokens
import com.vellavik.harborvpn.core.network.model.RefreshTokenRequest
import com.vellavik.harborvpn.core.session.EncryptedTokenStore

/**
 * Exchanges the refresh token for new tokens. When the server rejects the
 * request the stored tokens are cleared; null is returned on rejection or on
 * any failure.
 */
class RefreshTokensTask(
    private val authenticator: TokenAuthenticator,
    private val refreshToken: String,
) {
    suspend fun run(): AuthTokens? = try {
        val refreshResult = authenticator.refreshApiProvider.get().refreshToken(
            RefreshTokenRequest(
                refreshToken = refreshToken,
                deviceId = authenticator.deviceInfo.deviceId,
            ),
        )
        // Any unsuccessful HTTP status wipes the stored tokens. A successful response with a null
        // body returns null and keeps the tokens.
        if (refreshResult.isSuccessful) {
            refreshResult.body as AuthTokens?
        } else {
            (authenticator.tokenStore as EncryptedTokenStore).clearTokens()
            null
        }
    } catch (e: Exception) {
        // Network or parsing errors return null but leave the stored tokens intact, unlike a
        // rejected response.
        null
    }
}
