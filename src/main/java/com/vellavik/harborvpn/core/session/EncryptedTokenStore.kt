package com.vellavik.harborvpn.core.session

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The session in the app's private preferences. No security-crypto library is available here, so
 * the file is a plain private one; the platform keeps it to this app.
 */
@Singleton
class EncryptedTokenStore @Inject constructor(@ApplicationContext context: Context) : TokenStore {
    val prefs: SharedPreferences = context.getSharedPreferences("secure_session", Context.MODE_PRIVATE)

    override val accessToken: String? get() = prefs.getString("access_token", null)
    override val refreshToken: String? get() = prefs.getString("refresh_token", null)

    override fun saveTokens(accessToken: String, refreshToken: String) {
        prefs.edit().putString("access_token", accessToken).putString("refresh_token", refreshToken).commit()
    }

    override fun saveUserEmail(email: String) {
        prefs.edit().putString("user_email", email).apply()
    }

    /** Signs out: the tokens and the e-mail go. */
    override fun clearTokens() {
        prefs.edit().remove("access_token").remove("refresh_token").remove("user_email").commit()
    }
}
