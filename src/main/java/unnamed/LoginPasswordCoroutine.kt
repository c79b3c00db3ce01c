/*
 * Sends one username and password login through the repository's api and returns the response
 * unchanged. Step 0 builds the request from the credentials, the repository's device id, and the
 * DeviceInfo model and OS version, with a null last argument. It then calls loginWithPassword. If
 * that call finishes at once, its value is returned directly. Otherwise the resume in state 1
 * returns the delivered value, after rethrowing any failure. Each invoke gets a fresh instance
 * through create, so each login has its own label.
 */
package unnamed

import com.vellavik.harborvpn.core.network.model.LoginPasswordRequest
import com.vellavik.harborvpn.core.session.DeviceInfo
import com.vellavik.harborvpn.feature.auth.AuthRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoginPasswordCoroutine(
    val repository: AuthRepository,
    val username: String,
    val password: String,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    /**
     * Holds 0 before the request is sent and 1 after; any other value makes a resume throw.
     */
    var label: Int = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> = LoginPasswordCoroutine(repository, username, password, completion)

    override fun invoke(completion: Any?): Any? = (create(completion as Continuation<Any?>) as LoginPasswordCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(resultValue: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(resultValue)
                val api = repository.api
                val request = LoginPasswordRequest(
                    username,
                    password,
                    repository.deviceInfo.deviceId,
                    DeviceInfo.deviceModel(),
                    DeviceInfo.osVersion(),
                    null,
                )
                // The label is set before the call so that a resume after suspension lands in
                // branch 1, not in branch 0 again.
                label = 1
                // The lambda is started with this object as its continuation, so a suspended login
                // resumes invokeSuspend with the result.
                val response = (suspend { api.loginWithPassword(request) }).startCoroutineUninterceptedOrReturn(this)
                if (response === suspended) {
                    return suspended
                }
                return response
            }
            // Resumed with the login result after suspension.
            1 -> {
                ResultChecks.throwOnFailure(resultValue)
                return resultValue
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
