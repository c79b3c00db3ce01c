/*
 * Fills the view model's user e-mail from the encrypted preferences. It prefers an e-mail claim
 * decoded from the stored access token and falls back to the saved e-mail.
 */
package unnamed

import android.util.Base64
import com.vellavik.harborvpn.core.session.EncryptedTokenStore
import com.vellavik.harborvpn.feature.home.HomeViewModel

class LoadUserEmail(
    private val viewModel: HomeViewModel,
) {
    fun run() {
        with(viewModel) {
            val email = _userEmail
            val prefs = (tokenStore as EncryptedTokenStore).prefs
            // the e-mail claim of the stored access token wins over the saved e-mail
            val tokenEmail: String? = prefs.getString("access_token", null)
                ?.takeIf { it.isNotBlank() }
                ?.let { accessToken ->
                    try {
                        // The payload is the second dot-separated segment, so a token with no dot
                        // yields null.
                        val parts = accessToken.split(".")
                        if (parts.size >= 2) {
                            // The segment is decoded as URL-safe Base64 without padding and then
                            // parsed as UTF-8 JSON.
                            val payload = Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                            val json = JsonPayload(String(payload, Charsets.UTF_8))
                            when {
                                // The long claim key is checked before the plain "email" key, and
                                // a blank value counts as absent.
                                json.entries.containsKey("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/emailaddress") ->
                                    json.getString("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/emailaddress")
                                json.entries.containsKey("email") -> json.getString("email")
                                else -> null
                            }?.takeIf { it.isNotBlank() }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // Any decode or parse failure leaves tokenEmail null, so the saved e-mail
                        // is used instead.
                        null
                    }
                }
            // Stays null if neither source has a value.
            val emailResolved = tokenEmail ?: prefs.getString("user_email", null)
            email.value = emailResolved
        }
    }
}
