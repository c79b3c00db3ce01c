// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.os.Build
import com.vellavik.harborvpn.core.network.model.AppVersionInfo
import com.vellavik.harborvpn.feature.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.Response

/**
 * Fetches the latest app version and, when it is newer than the installed one and not
 * snoozed by the user, publishes an update prompt (forced below the minimum version).
 */
class AppUpdateCheckLambda(
    completion: Continuation<Any?>?,
    val viewModel: HomeViewModel,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    /**
     * Copies the view model into a new instance and stores value in suspendResult.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val clone = AppUpdateCheckLambda(completion as Continuation<Any?>, viewModel)
        clone.suspendResult = value
        return clone as Continuation<Unit>
    }

    var suspendResult: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as AppUpdateCheckLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val fetched: Result<Response<*>>
        when (label) {
            0 -> {
                result.getOrThrow()
                val vm = viewModel
                // Any Throwable from the fetch, whether thrown directly or on resumption, becomes
                // a failed Result, so a failed check ends without publishing anything.
                fetched = try {
                    val api = vm.vpnApi
                    // Set before the call, so a suspended fetch resumes in branch 1.
                    label = 1
                    val outcome = (suspend { api.fetchAppVersion() }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) return outcome
                    Result.success(outcome as Response<*>)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            1 -> fetched = try {
                Result.success(result.getOrThrow() as Response<*>)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val envelope = fetched.getOrNull()
        // A body is read only from a response whose status reports success; otherwise nothing is
        // published.
        val body = envelope?.takeIf { it.status.isSuccess() }?.body as AppVersionInfo?

        if (body != null) {
            val ctx = viewModel.appContext
            // longVersionCode is used from API 28 (P) on and versionCode before that. If the
            // lookup throws, Long.MAX_VALUE makes every reported version look not newer, so no
            // prompt appears.
            val currentVersion = runCatching {
                val pkg = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    pkg.longVersionCode else pkg.versionCode.toLong()
            }.getOrDefault(Long.MAX_VALUE)

            if (body.versionCode > currentVersion) {
                // Example: installed 40, latest 45 and minimum 42 give a forced prompt, while
                // installed 43 gives an optional one.
                val isForced = currentVersion < body.minVersionCode

                // A non-forced update stays hidden while the user's snooze for this version lasts.
                val isSnoozed = !isForced &&
                        ctx.getSharedPreferences("app_update", Context.MODE_PRIVATE)
                            .getLong("snooze_version_code", 0L) == body.versionCode &&
                        System.currentTimeMillis() <
                        ctx.getSharedPreferences("app_update", Context.MODE_PRIVATE)
                            .getLong("snooze_until_millis", 0L)

                // Example: a snooze stored for 45 with a future end time hides 45, but a server
                // reporting 46 shows the prompt because the stored code no longer matches.
                if (!isSnoozed) {
                    // latestVersionCode is set before updateInfo changes, so it is already in
                    // place when the new prompt is published.
                    viewModel.latestVersionCode = body.versionCode
                    viewModel.updateInfo.value = UpdateInfo(url = body.url, isForced = isForced)
                }
            }
        }

        return Unit
    }
}
