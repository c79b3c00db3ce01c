// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import com.vellavik.harborvpn.vpn.controller.AmneziaVpnController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Under the controller's mutex: when the phase is ERROR or READY, a profile is set and the user
 * still wants the connection, launches a new monitor job unless one is still active.
 */
class VpnReconnectLambda(
    val controller: AmneziaVpnController,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Keeps the mutex across the suspension in lock, because locals are lost when invokeSuspend
     * returns.
     */
    var lockedMutex: Mutex? = null

    /**
     * Keeps the controller across the same suspension.
     */
    var lockedController: AmneziaVpnController? = null

    /**
     * 0 starts and takes the lock, and 1 resumes once the lock is held; any other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        VpnReconnectLambda(controller, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as VpnReconnectLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val ctrl: AmneziaVpnController
        val mutex: Mutex
        when (label) {
            0 -> {
                result.getOrThrow()
                ctrl = controller
                mutex = ctrl.mutationMutex
                lockedMutex = mutex
                lockedController = ctrl
                label = 1
                // lock is called without an owner. If it suspends, the run continues in branch 1
                // after the mutex is acquired.
                if ((suspend { mutex.lock() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ctrl = lockedController as AmneziaVpnController
                mutex = lockedMutex as Mutex
                // A failure from lock is rethrown here, before the try, so unlock is reached only
                // after lock has completed.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            // Nothing happens unless unusedFlag is false and userWantsConnection is true; each
            // check below also ends quietly when it fails.
            if (!ctrl.unusedFlag && ctrl.userWantsConnection) {
                val phase = ctrl.connectionState.value.phase
                // Any other phase leaves the monitor job alone.
                val shouldReconnect = phase == VpnConnectionPhase.ERROR ||
                                      phase == VpnConnectionPhase.READY

                if (shouldReconnect) {
                    val profile = ctrl.currentProfile
                    if (profile != null) {
                        val existingJob = ctrl.monitorJob
                        // A new monitor job is launched only when none is still active, so one
                        // reconnect does not start over another.
                        if (existingJob == null || !existingJob.isActive) {
                            // The job here is either null or no longer active, so this cancel only
                            // reaches a job that has already stopped.
                            ctrl.monitorJob?.cancel(null)
                            // reconnect runs in a new coroutine in ctrl.scope, so the mutex held
                            // here covers only the checks and the job swap, not the reconnect
                            // itself.
                            ctrl.monitorJob = ctrl.scope.launch {
                                ctrl.reconnect(profile)
                            }
                        }
                    }
                }
            }
        } finally {
            // Placed in finally so that an exception from the checks or the launch still releases
            // the lock.
            mutex.unlock(null)
        }
        return Unit
    }
}
