package unnamed

import com.vellavik.harborvpn.core.network.model.AccessCheckResponse
import com.vellavik.harborvpn.core.network.model.AppVersionInfo
import com.vellavik.harborvpn.core.network.model.AuthTokens
import com.vellavik.harborvpn.core.network.model.CreatePaymentRequest
import com.vellavik.harborvpn.core.network.model.CreatePaymentResponse
import com.vellavik.harborvpn.core.network.model.DeviceResponse
import com.vellavik.harborvpn.core.network.model.ForgotPasswordRequest
import com.vellavik.harborvpn.core.network.model.GoogleSignInRequest
import com.vellavik.harborvpn.core.network.model.LoginPasswordRequest
import com.vellavik.harborvpn.core.network.model.LoginPasswordResponse
import com.vellavik.harborvpn.core.network.model.MessageResponse
import com.vellavik.harborvpn.core.network.model.PaymentStatusResponse
import com.vellavik.harborvpn.core.network.model.PlanResponse
import com.vellavik.harborvpn.core.network.model.ReferralInfoResponse
import com.vellavik.harborvpn.core.network.model.ReferralRedeemRequest
import com.vellavik.harborvpn.core.network.model.ReferralRedeemResponse
import com.vellavik.harborvpn.core.network.model.RefreshTokenRequest
import com.vellavik.harborvpn.core.network.model.RegisterRequest
import com.vellavik.harborvpn.core.network.model.ResetPasswordRequest
import com.vellavik.harborvpn.core.network.model.SubscriptionInfo
import com.vellavik.harborvpn.core.network.model.VerifyOtpRequest
import com.vellavik.harborvpn.core.network.model.VpnConfigResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The account backend, one Retrofit service (also reached as AuthRepository.api, the refresh API
 * and HomeViewModel.vpnApi). Every call answers a Response: executeRequest maps it to ApiResult.
 * Calls past auth need the access token, which AuthInterceptor adds.
 */
interface HarborApi {
    /** Creates an unverified account and e-mails a "signup" code. */
    @POST("api/v1/auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<MessageResponse>

    /** otpRequired (a "login" code was e-mailed) for a device not yet verified, else tokens. */
    @POST("api/v1/auth/login")
    suspend fun loginWithPassword(@Body request: LoginPasswordRequest): Response<LoginPasswordResponse>

    /** Checks an e-mailed code (purpose "signup" or "login") and signs the device in. */
    @POST("api/v1/auth/verify")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest): Response<AuthTokens>

    @POST("api/v1/auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<AuthTokens>

    /** E-mails a "reset" code. */
    @POST("api/v1/auth/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): Response<MessageResponse>

    @POST("api/v1/auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<AuthTokens>

    @POST("api/v1/auth/google")
    suspend fun googleSignIn(@Body request: GoogleSignInRequest): Response<AuthTokens>

    @POST("api/v1/auth/logout")
    suspend fun logout(): Response<MessageResponse>

    @GET("api/v1/access")
    suspend fun checkAccess(): Response<AccessCheckResponse>

    @GET("api/v1/subscription")
    suspend fun subscription(): Response<SubscriptionInfo>

    @GET("api/v1/plans")
    suspend fun plans(): Response<List<PlanResponse>>

    @POST("api/v1/payments")
    suspend fun createPayment(@Body request: CreatePaymentRequest): Response<CreatePaymentResponse>

    @GET("api/v1/payments/{id}")
    suspend fun paymentStatus(@Path("id") paymentId: String): Response<PaymentStatusResponse>

    @GET("api/v1/devices")
    suspend fun devices(): Response<List<DeviceResponse>>

    /** Signs every device of the account out (their tokens stop working). */
    @POST("api/v1/devices/logout-all")
    suspend fun logoutAllDevices(): Response<MessageResponse>

    @GET("api/v1/referral")
    suspend fun referralInfo(): Response<ReferralInfoResponse>

    @POST("api/v1/referral/redeem")
    suspend fun redeemReferral(@Body request: ReferralRedeemRequest): Response<ReferralRedeemResponse>

    /** The VPN config of this device. */
    @GET("api/v1/vpn/config")
    suspend fun fetch(): Response<VpnConfigResponse>

    @GET("api/v1/app/version")
    suspend fun fetchAppVersion(): Response<AppVersionInfo>

    @DELETE("api/v1/account")
    suspend fun deleteAccount(): Response<MessageResponse>
}
