package unnamed

import android.os.SystemClock
import com.vellavik.harborvpn.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The connected chips' content (kind 0): how long the tunnel has been up, as HH:MM:SS. As in
 * CountdownText, a state remembered for this connection is moved on by an effect every second.
 */
class StateAction(private val state: HomeUiState, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val connectedAt = state.connectedAtEpochMillis
        val timer = composer.remember(connectedAt) {
            StateHolder(connectedAt?.let { (System.currentTimeMillis() - it).coerceAtLeast(0L) / 1000L } ?: 0L)
        } as StateHolder
        ColorFactory.launchedEffect(composer, object : SuspendFunction2 {
            // From the time first shown, the clock since boot (deep sleep included) moves the timer on.
            @Suppress("UNCHECKED_CAST")
            override fun invoke(scope: Any?, continuation: Any?): Any? = (suspend {
                val start = SystemClock.elapsedRealtime() - (timer.getValue() as Long) * 1000L
                while (true) { delay(1000L); timer.setValue((SystemClock.elapsedRealtime() - start) / 1000L) }
            }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }, connectedAt)
        val seconds = timer.getValue() as Long
        val planColors = composer.consume(LocalColors.current) as PlanColors
        Texts.text("%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60), null, planColors.textSecondary, TextUnits.toSp(12),
            null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}
