/*
 * Both tokens are written in a single call. The authenticator's token store must be an
 * EncryptedTokenStore, or the cast throws.
 */
package unnamed

import com.vellavik.harborvpn.core.network.TokenAuthenticator
import com.vellavik.harborvpn.core.network.model.AuthTokens
import com.vellavik.harborvpn.core.session.EncryptedTokenStore

/**
 * Stores the given tokens in the authenticator's token store.
 */
class SaveTokensTask(
    private val authenticator: TokenAuthenticator,
    private val tokens: AuthTokens,
) {
    suspend fun run() {
        with(authenticator) {
            (tokenStore as EncryptedTokenStore).saveTokens(
                accessToken = tokens.accessToken,
                refreshToken = tokens.refreshToken,
            )
        }
    }
}
