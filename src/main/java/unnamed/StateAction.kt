package unnamed

import com.vellavik.harborvpn.R

/**
 * The connected chips' content (kind 0): how long the tunnel has been up, as HH:MM:SS, read
 * from the state at composition.
 */
class StateAction(private val state: HomeUiState, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val seconds = state.connectedAtEpochMillis?.let { (System.currentTimeMillis() - it).coerceAtLeast(0L) / 1000L } ?: 0L
        val planColors = composer.consume(LocalColors.current) as PlanColors
        Texts.text("%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60), null, planColors.textSecondary, TextUnits.toSp(12),
            null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }
}
