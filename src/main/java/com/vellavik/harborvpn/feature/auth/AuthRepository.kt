/*
 * Runs the account calls against HarborApi through executeRequest, which hands back an ApiResult,
 * and on a Success that carries tokens writes them to TokenStore before returning that same
 * result. Four of the six token-issuing paths also store the e-mail after the tokens; token
 * refresh and Google sign-in store tokens only, and register and requestPasswordReset store
 * nothing. Any non-Success result is returned as is with no store writes, so callers such as
 * AuthViewModel only need to inspect the returned ApiResult. DeviceInfo supplies the device id,
 * name and OS version sent with the refresh, reset and Google requests.
 */
package com.vellavik.harborvpn.feature.auth

import com.vellavik.harborvpn.core.network.model.AuthTokens
import com.vellavik.harborvpn.core.network.model.ForgotPasswordRequest
import com.vellavik.harborvpn.core.network.model.GoogleSignInRequest
import com.vellavik.harborvpn.core.network.model.LoginPasswordResponse
import com.vellavik.harborvpn.core.network.model.RefreshTokenRequest
import com.vellavik.harborvpn.core.network.model.MessageResponse
import com.vellavik.harborvpn.core.network.model.RegisterRequest
import com.vellavik.harborvpn.core.network.model.ResetPasswordRequest
import com.vellavik.harborvpn.core.session.DeviceInfo
import com.vellavik.harborvpn.core.session.TokenStore
import unnamed.ApiResult
import unnamed.HarborApi
import unnamed.LoginPasswordCoroutine
import unnamed.executeRequest
import unnamed.verifyOtpCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    val api: HarborApi,
    private val tokenStore: TokenStore,
    val deviceInfo: DeviceInfo
) {
    suspend fun loginWithPassword(username: String, password: String): ApiResult<LoginPasswordResponse> {
        val result = executeRequest {
            suspendCoroutineUninterceptedOrReturn<Response<LoginPasswordResponse>> { LoginPasswordCoroutine(this, username, password, null).invoke(it) }
        }
        // Tokens are only stored when no OTP step is pending and both tokens are present.
        if (result is ApiResult.Success && !result.data.otpRequired) {
            val access = result.data.accessToken
            val refresh = result.data.refreshToken
            // Example: a Success with accessToken "a" and refreshToken null stores nothing yet is
            // still returned as Success, so a Success here does not by itself mean tokens were
            // saved.
            if (!access.isNullOrEmpty() && !refresh.isNullOrEmpty()) {
                tokenStore.saveTokens(access, refresh)
                tokenStore.saveUserEmail(username)
            }
        }
        return result
    }

    suspend fun verifyOtp(email: String, purpose: String, otpCode: String, deviceName: String): ApiResult<AuthTokens> {
        val result = executeRequest {
            verifyOtpCoroutine(this, email, purpose, otpCode, deviceName)
        }
        if (result is ApiResult.Success) {
            // A Success here always stores both tokens, with no empty check as in
            // loginWithPassword.
            tokenStore.saveTokens(result.data.accessToken, result.data.refreshToken)
            // The e-mail is stored as the account identifier next to the tokens.
            tokenStore.saveUserEmail(email)
        }
        return result
    }

    suspend fun refreshTokens(refreshToken: String, refreshIv: String): ApiResult<AuthTokens> {
        val result = executeRequest {
            // Only the refresh token and this device's id are sent, and only saveTokens runs on
            // Success, so the stored e-mail is not touched.
            api.refreshToken(RefreshTokenRequest(refreshToken, deviceInfo.deviceId))
        }
        if (result is ApiResult.Success) {
            tokenStore.saveTokens(result.data.accessToken, result.data.refreshToken)
        }
        return result
    }

    /**
     * Runs the same verifyOtpCoroutine request as verifyOtp and stores tokens and e-mail the same
     * way; the two bodies are identical.
     */
    suspend fun signUp(email: String, purpose: String, otpCode: String, deviceName: String): ApiResult<AuthTokens> {
        val result = executeRequest {
            verifyOtpCoroutine(this, email, purpose, otpCode, deviceName)
        }
        if (result is ApiResult.Success) {
            tokenStore.saveTokens(result.data.accessToken, result.data.refreshToken)
            tokenStore.saveUserEmail(email)
        }
        return result
    }

    /** Creates an unverified account; the server e-mails a "signup" code. */
    suspend fun register(email: String, password: String, referralCode: String?): ApiResult<MessageResponse> =
        executeRequest { api.register(RegisterRequest(email, password, referralCode)) }

    /** The server e-mails a "reset" code to the account's address. */
    suspend fun requestPasswordReset(email: String): ApiResult<MessageResponse> =
        executeRequest { api.forgotPassword(ForgotPasswordRequest(email)) }

    suspend fun resetPassword(email: String, code: String, newPassword: String, appVersion: String?): ApiResult<AuthTokens> {
        val result = executeRequest {
            // On Success the reset also signs the user in: the returned tokens and the e-mail are
            // stored, as after an OTP check.
            api.resetPassword(ResetPasswordRequest(email, code, newPassword, deviceInfo.deviceId, deviceInfo.deviceName, DeviceInfo.osVersion(), appVersion))
        }
        if (result is ApiResult.Success) {
            tokenStore.saveTokens(result.data.accessToken, result.data.refreshToken)
            tokenStore.saveUserEmail(email)
        }
        return result
    }

    /** Signs in with a Google ID token; the account's e-mail is in the tokens the server issues. */
    suspend fun googleSignIn(idToken: String, appVersion: String?): ApiResult<AuthTokens> {
        val result = executeRequest {
            api.googleSignIn(GoogleSignInRequest(idToken, deviceInfo.deviceId, deviceInfo.deviceName, DeviceInfo.osVersion(), appVersion))
        }
        if (result is ApiResult.Success) {
            tokenStore.saveTokens(result.data.accessToken, result.data.refreshToken)
        }
        return result
    }
}
