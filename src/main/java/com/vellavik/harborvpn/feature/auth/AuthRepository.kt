package com.vellavik.harborvpn.feature.auth

import com.vellavik.harborvpn.core.network.model.AuthTokens
import com.vellavik.harborvpn.core.network.model.LoginPasswordRequest
import com.vellavik.harborvpn.core.network.model.LoginPasswordResponse
import com.vellavik.harborvpn.core.network.model.RefreshTokenRequest
import com.vellavik.harborvpn.core.network.model.VerifyOtpRequest
import com.vellavik.harborvpn.core.session.DeviceInfo
import com.vellavik.harborvpn.core.session.TokenStore
import unnamed.ApiResult
import unnamed.HarborApi
import unnamed.executeRequest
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
            api.loginWithPassword(
                LoginPasswordRequest(
                    email = username,
                    password = password,
                    deviceName = deviceInfo.deviceName,
                    deviceId = deviceInfo.deviceId
                )
            )
        }
        // Tokens are only stored when no OTP step is pending and both tokens are present.
        if (result is ApiResult.Success && !result.data.otpRequired) {
            val access = result.data.accessToken
            val refresh = result.data.refreshToken
            // If either token is missing, nothing is stored, so a half-saved session never occurs.
            if (!access.isNullOrEmpty() && !refresh.isNullOrEmpty()) {
                tokenStore.saveTokens(access, refresh)
                // The username is stored as the account identifier next to the tokens.
                tokenStore.saveUserEmail(username)
            }
        }
        return result
    }

    suspend fun verifyOtp(phone: String, sessionId: String, otpCode: String, deviceName: String): ApiResult<AuthTokens> {
        val result = executeRequest {
            api.verifyOtp(
                VerifyOtpRequest(
                    email = phone,
                    purpose = sessionId,
                    code = otpCode,
                    deviceName = deviceName,
                    deviceId = deviceInfo.deviceId
                )
            )
        }
        if (result is ApiResult.Success) {
            tokenStore.saveTokens(result.data.accessToken, result.data.refreshToken)
            // The phone number goes into the same email slot used for usernames.
            tokenStore.saveUserEmail(phone)
        }
        return result
    }

    suspend fun refreshTokens(refreshToken: String, refreshIv: String): ApiResult<AuthTokens> {
        val result = executeRequest {
            api.refreshToken(RefreshTokenRequest(refreshToken, deviceInfo.deviceId))
        }
        if (result is ApiResult.Success) {
            // A successful refresh overwrites both stored tokens, so the previous refresh token is
            // not kept.
            tokenStore.saveTokens(result.data.accessToken, result.data.refreshToken)
        }
        return result
    }

    /**
     * Sends the same verifyOtp request and stores the same data as verifyOtp.
     */
    suspend fun signUp(phone: String, sessionId: String, otpCode: String, deviceName: String): ApiResult<AuthTokens> {
        val result = executeRequest {
            api.verifyOtp(
                VerifyOtpRequest(
                    email = phone,
                    purpose = sessionId,
                    code = otpCode,
                    deviceName = deviceName,
                    deviceId = deviceInfo.deviceId
                )
            )
        }
        if (result is ApiResult.Success) {
            tokenStore.saveTokens(result.data.accessToken, result.data.refreshToken)
            tokenStore.saveUserEmail(phone)
        }
        return result
    }

}
