// Stand-in for the account API server: every endpoint of HarborApi, doing the work in memory
// (accounts, e-mailed codes, tokens with expiry, plans, unpaid payments, devices, referral codes,
// per-device awg configs, the latest app version). Built with the tests and started by
// stubs/server/start.sh; it is not part of the app.
package com.vellavik.harborvpn.stub.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.vellavik.harborvpn.core.network.model.AccessCheckResponse
import com.vellavik.harborvpn.core.network.model.AppVersionInfo
import com.vellavik.harborvpn.core.network.model.AuthTokens
import com.vellavik.harborvpn.core.network.model.CreatePaymentRequest
import com.vellavik.harborvpn.core.network.model.CreatePaymentResponse
import com.vellavik.harborvpn.core.network.model.DeviceResponse
import com.vellavik.harborvpn.core.network.model.ErrorResponse
import com.vellavik.harborvpn.core.network.model.FieldError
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
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID

/**
 * Listens on 127.0.0.1 (port 0: a free one). Codes are "e-mailed" by printing them. A new device
 * signs in with a code (login answers otpRequired), a verified one straight away. Google sign-in
 * takes the ID token `google-test:<email>`. Access tokens last 15 minutes and are JWT-shaped
 * (payload: email, exp). Payments stay pending; only tests mark one paid.
 */
class ApiServer(port: Int = 0) {
    private class Failure(val status: Int, message: String?, val errors: List<FieldError>? = null) : Exception(message)

    private class Account(val email: String, var password: String?, val referralCode: String) {
        var verified = false
        var pendingReferral: String? = null
        var redeemed = false
        var invitedCount = 0
        var daysEarned = 0
        var subscription: Subscription? = null
        val devices = LinkedHashMap<String, String>()
    }

    private class Subscription(val id: String, val planName: String, var expiresAt: Instant, val deviceLimit: Int)
    private class Session(val email: String, val deviceId: String, val accessToken: String, val refreshToken: String, var expiresAt: Instant)
    private class Code(val code: String, val purpose: String, val expiresAt: Instant)
    private class Payment(val id: String, val email: String, val plan: PlanResponse, var status: String = "pending", var subscriptionId: String? = null)

    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    private val random = SecureRandom()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val accounts = HashMap<String, Account>()
    private val codes = HashMap<String, Code>()
    private val sessions = ArrayList<Session>()
    private val payments = HashMap<String, Payment>()
    private val configs = HashMap<String, VpnConfigResponse>()
    private val plans = listOf(
        PlanResponse("month", "Monthly", "30 days of access", 3, 30, 4.99),
        PlanResponse("year", "Yearly", "365 days of access", 5, 365, 39.99),
    )

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    /** What the update check finds; tests may set a newer one. */
    @Volatile
    var latestVersion = AppVersionInfo(1, "1.0.0", "${baseUrl}download/harborvpn.apk", 1)

    /** Refreshes answered so far. */
    @Volatile
    var refreshCount = 0
        private set

    fun start(): ApiServer = apply {
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
    }

    fun stop() = http.stop(0)

    // Test hooks

    @Synchronized
    fun lastCode(email: String): String? = codes[email.lowercase()]?.code

    @Synchronized
    fun expireAccessTokens(email: String) = sessions.filter { it.email == email.lowercase() }.forEach { it.expiresAt = Instant.EPOCH }

    @Synchronized
    fun markPaid(paymentId: String) {
        val payment = payments.getValue(paymentId)
        payment.status = "paid"
        payment.subscriptionId = grantDays(accounts.getValue(payment.email), payment.plan.durationDays, payment.plan.name, payment.plan.deviceLimit).id
    }

    // Requests

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            200 to route(exchange.requestMethod, exchange.requestURI.path, exchange)
        } catch (e: Failure) {
            e.status to ErrorResponse(e.message, e.errors)
        } catch (e: Exception) {
            e.printStackTrace()
            500 to ErrorResponse("Internal error: $e", null)
        }
        val bytes = moshi.adapter(Any::class.java).toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: String, ex: HttpExchange): Any = when ("$method $path") {
        "POST /api/v1/auth/register" -> register(read(ex))
        "POST /api/v1/auth/login" -> login(read(ex))
        "POST /api/v1/auth/verify" -> verify(read(ex))
        "POST /api/v1/auth/refresh" -> refresh(read(ex))
        "POST /api/v1/auth/forgot-password" -> forgotPassword(read(ex))
        "POST /api/v1/auth/reset-password" -> resetPassword(read(ex))
        "POST /api/v1/auth/google" -> googleSignIn(read(ex))
        "POST /api/v1/auth/logout" -> logout(session(ex))
        "GET /api/v1/access" -> checkAccess(session(ex).account)
        "GET /api/v1/subscription" -> subscriptionInfo(session(ex).account) ?: throw Failure(404, "No active subscription")
        "GET /api/v1/plans" -> plans
        "POST /api/v1/payments" -> createPayment(session(ex), read(ex))
        "GET /api/v1/devices" -> session(ex).let { s -> s.account.devices.map { (id, name) -> DeviceResponse(id, name, id == s.deviceId) } }
        "POST /api/v1/devices/logout-all" -> logoutAll(session(ex))
        "GET /api/v1/referral" -> session(ex).account.let { ReferralInfoResponse(true, it.referralCode, REFERRER_DAYS, INVITEE_DAYS, it.invitedCount, it.invitedCount, it.daysEarned, it.redeemed) }
        "POST /api/v1/referral/redeem" -> ReferralRedeemResponse(redeem(session(ex).account, read<ReferralRedeemRequest>(ex).code))
        "GET /api/v1/vpn/config" -> vpnConfig(session(ex))
        "GET /api/v1/app/version" -> latestVersion
        "DELETE /api/v1/account" -> deleteAccount(session(ex))
        else -> if (method == "GET" && path.startsWith("/api/v1/payments/")) {
            paymentStatus(session(ex), path.substringAfterLast('/'))
        } else {
            throw Failure(404, "Not found")
        }
    }

    private inline fun <reified T> read(ex: HttpExchange): T = try {
        moshi.adapter(T::class.java).fromJson(ex.requestBody.readBytes().decodeToString())!!
    } catch (e: Exception) {
        throw Failure(400, "Malformed request: ${e.message}")
    }

    private fun session(ex: HttpExchange): Session {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: throw Failure(401, "Sign in first")
        val session = sessions.find { it.accessToken == token } ?: throw Failure(401, "The session has ended")
        if (!session.expiresAt.isAfter(Instant.now())) throw Failure(401, "The access token has expired")
        return session
    }

    private val Session.account: Account get() = accounts.getValue(email)

    private val Account.active: Subscription? get() = subscription?.takeIf { it.expiresAt.isAfter(Instant.now()) }

    // Accounts and sessions

    private fun register(request: RegisterRequest): MessageResponse {
        val email = request.email.trim().lowercase()
        val errors = listOfNotNull(
            FieldError("email", "Enter a valid e-mail address").takeUnless { EMAIL.matches(email) },
            FieldError("password", "The password must have at least 8 characters").takeUnless { request.password.length >= 8 },
            FieldError("referralCode", "Unknown referral code").takeUnless { request.referralCode.isNullOrBlank() || referrer(request.referralCode) != null },
        )
        if (errors.isNotEmpty()) throw Failure(400, null, errors)
        if (accounts[email]?.verified == true) throw Failure(409, "An account with this e-mail already exists")
        accounts[email] = Account(email, request.password, newReferralCode()).apply { pendingReferral = request.referralCode?.takeIf { it.isNotBlank() } }
        sendCode(email, "signup")
        return MessageResponse("A code was sent to $email")
    }

    private fun login(request: LoginPasswordRequest): LoginPasswordResponse {
        val account = accounts[request.email.trim().lowercase()]
        if (account == null || !account.verified || account.password == null || account.password != request.password) {
            throw Failure(400, "Wrong e-mail or password")
        }
        if (request.deviceId == null || request.deviceId !in account.devices) {
            sendCode(account.email, "login")
            return LoginPasswordResponse(otpRequired = true)
        }
        val tokens = signIn(account, request.deviceId, request.deviceName)
        return LoginPasswordResponse(false, tokens.accessToken, tokens.refreshToken, tokens.expiresAt)
    }

    private fun verify(request: VerifyOtpRequest): AuthTokens {
        if (request.purpose != "signup" && request.purpose != "login") throw Failure(400, "Unknown code purpose")
        val account = takeCode(request.email, request.code, request.purpose)
        if (request.purpose == "signup") {
            account.verified = true
            account.pendingReferral?.let { code -> runCatching { redeem(account, code) } }
        }
        return signIn(account, request.deviceId, request.deviceName)
    }

    private fun refresh(request: RefreshTokenRequest): AuthTokens {
        val session = sessions.find { it.refreshToken == request.refreshToken } ?: throw Failure(401, "The session has ended")
        refreshCount++
        sessions.remove(session)
        return issue(session.email, session.deviceId)
    }

    private fun forgotPassword(request: ForgotPasswordRequest): MessageResponse {
        val email = request.email.trim().lowercase()
        if (accounts[email]?.verified == true) sendCode(email, "reset")
        return MessageResponse("If an account uses $email, a code was sent to it")
    }

    private fun resetPassword(request: ResetPasswordRequest): AuthTokens {
        if (request.newPassword.length < 8) throw Failure(400, null, listOf(FieldError("newPassword", "The password must have at least 8 characters")))
        val account = takeCode(request.email, request.code, "reset")
        account.password = request.newPassword
        sessions.removeAll { it.email == account.email }
        return signIn(account, request.deviceId, request.deviceName)
    }

    private fun googleSignIn(request: GoogleSignInRequest): AuthTokens {
        val email = request.idToken.removePrefix(GOOGLE_TOKEN_PREFIX).trim().lowercase()
        if (!request.idToken.startsWith(GOOGLE_TOKEN_PREFIX) || !EMAIL.matches(email)) throw Failure(401, "The Google sign-in could not be verified")
        val account = accounts.getOrPut(email) { Account(email, null, newReferralCode()) }.apply { verified = true }
        return signIn(account, request.deviceId, request.deviceName)
    }

    private fun logout(session: Session): MessageResponse {
        sessions.remove(session)
        session.account.devices.remove(session.deviceId)
        return MessageResponse("Signed out")
    }

    private fun logoutAll(session: Session): MessageResponse {
        sessions.removeAll { it.email == session.email }
        session.account.devices.clear()
        return MessageResponse("Every device was signed out")
    }

    private fun deleteAccount(session: Session): MessageResponse {
        val email = session.email
        accounts.remove(email)
        codes.remove(email)
        sessions.removeAll { it.email == email }
        payments.values.removeAll { it.email == email }
        configs.keys.removeAll { it.startsWith("$email/") }
        return MessageResponse("The account was deleted")
    }

    private fun sendCode(email: String, purpose: String) {
        val code = (random.nextInt(900_000) + 100_000).toString()
        codes[email] = Code(code, purpose, Instant.now().plus(Duration.ofMinutes(10)))
        println("[api-server] e-mail to $email: your $purpose code is $code")
    }

    private fun takeCode(email: String, code: String, purpose: String): Account {
        val key = email.trim().lowercase()
        val sent = codes[key]
        val account = accounts[key]
        if (account == null || sent == null || sent.purpose != purpose || sent.code != code.trim() || sent.expiresAt.isBefore(Instant.now())) {
            throw Failure(400, "The code is wrong or has expired")
        }
        codes.remove(key)
        return account
    }

    /** Trusts the device from now on and opens a session for it. */
    private fun signIn(account: Account, deviceId: String?, deviceName: String?): AuthTokens {
        val id = deviceId ?: UUID.randomUUID().toString()
        account.devices[id] = deviceName ?: "Unknown device"
        return issue(account.email, id)
    }

    private fun issue(email: String, deviceId: String): AuthTokens {
        val expiresAt = Instant.now().plus(ACCESS_LIFETIME)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = """{"email":"$email","exp":${expiresAt.epochSecond}}"""
        val access = listOf("""{"alg":"none","typ":"JWT"}""".toByteArray(), payload.toByteArray(), randomBytes(16)).joinToString(".") { encoder.encodeToString(it) }
        val session = Session(email, deviceId, access, encoder.encodeToString(randomBytes(32)), expiresAt)
        sessions += session
        return AuthTokens(session.accessToken, session.refreshToken, expiresAt.toString())
    }

    // Plans, payments and referrals

    private fun checkAccess(account: Account): AccessCheckResponse {
        val info = subscriptionInfo(account) ?: return AccessCheckResponse(false, "no_subscription", "No active subscription", null)
        return AccessCheckResponse(true, null, null, info)
    }

    private fun subscriptionInfo(account: Account): SubscriptionInfo? = account.active?.let {
        SubscriptionInfo("active", it.planName, it.expiresAt.toString(), it.deviceLimit, account.devices.size)
    }

    private fun createPayment(session: Session, request: CreatePaymentRequest): CreatePaymentResponse {
        val plan = plans.find { it.id == request.planId } ?: throw Failure(404, "Unknown plan")
        val payment = Payment(UUID.randomUUID().toString(), session.email, plan)
        payments[payment.id] = payment
        return CreatePaymentResponse(
            payment.id, "stand-in", "order-${payments.size}", "${baseUrl}pay/${payment.id}", plan.priceUsd, "USD",
            Instant.now().plus(Duration.ofMinutes(30)).toString(), payment.status,
        )
    }

    private fun paymentStatus(session: Session, paymentId: String): PaymentStatusResponse {
        val payment = payments[paymentId]?.takeIf { it.email == session.email } ?: throw Failure(404, "Unknown payment")
        return PaymentStatusResponse(payment.id, payment.status, payment.subscriptionId)
    }

    /** Extends the running subscription, or starts one. */
    private fun grantDays(account: Account, days: Int, planName: String, deviceLimit: Int): Subscription {
        val running = account.active
        if (running != null) return running.apply { expiresAt = expiresAt.plus(Duration.ofDays(days.toLong())) }
        return Subscription(UUID.randomUUID().toString(), planName, Instant.now().plus(Duration.ofDays(days.toLong())), deviceLimit)
            .also { account.subscription = it }
    }

    private fun referrer(code: String): Account? = accounts.values.find { it.verified && it.referralCode == code.trim().uppercase() }

    /** Grants the invitee's days and the referrer's reward; answers the days granted. */
    private fun redeem(account: Account, code: String): Int {
        if (code.trim().uppercase() == account.referralCode) throw Failure(400, "You cannot redeem your own code")
        val referrer = referrer(code) ?: throw Failure(404, "Unknown referral code")
        if (account.redeemed) throw Failure(409, "A referral code was already redeemed on this account")
        account.redeemed = true
        grantDays(account, INVITEE_DAYS, "Referral bonus", 1)
        referrer.invitedCount++
        referrer.daysEarned += REFERRER_DAYS
        grantDays(referrer, REFERRER_DAYS, "Referral bonus", 1)
        return INVITEE_DAYS
    }

    private fun newReferralCode(): String {
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..8).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")
            if (accounts.values.none { it.referralCode == code }) return code
        }
    }

    // VPN configs

    /** The device's awg config, made once; an active subscription is required. */
    private fun vpnConfig(session: Session): VpnConfigResponse {
        if (session.account.active == null) throw Failure(403, "An active subscription is required")
        return configs.getOrPut("${session.email}/${session.deviceId}") {
            val index = configs.size + 2
            val address = "10.8.0.$index"
            val text = """
                |[Interface]
                |PrivateKey = ${key()}
                |Address = $address/32
                |DNS = 10.8.0.1
                |
                |[Peer]
                |PublicKey = ${key()}
                |PresharedKey = ${key()}
                |AllowedIPs = 0.0.0.0/0
                |Endpoint = $VPN_ENDPOINT
                |""".trimMargin()
            VpnConfigResponse(UUID.randomUUID().toString(), "awg", address, text, index)
        }
    }

    private fun key(): String = Base64.getEncoder().encodeToString(randomBytes(32))

    private fun randomBytes(size: Int) = ByteArray(size).also { random.nextBytes(it) }

    companion object {
        const val GOOGLE_TOKEN_PREFIX = "google-test:"
        const val VPN_ENDPOINT = "vpn.local:51820"
        const val INVITEE_DAYS = 7
        const val REFERRER_DAYS = 7
        private val ACCESS_LIFETIME = Duration.ofMinutes(15)
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}

/** Starts the server on the port given (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    val server = ApiServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("[api-server] listening on ${server.baseUrl}")
}
