package com.vellavik.harborvpn.core.session

/** The signed-in session: its tokens and the account e-mail. */
interface TokenStore {
    val accessToken: String?
    val refreshToken: String?

    fun saveTokens(accessToken: String, refreshToken: String)

    fun saveUserEmail(email: String)

    fun clearTokens()
}
