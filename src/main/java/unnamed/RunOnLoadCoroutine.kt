/*
 * Renders the interstitial host's loader from within a suspending call.
 */
package unnamed

suspend fun runOnLoadCoroutine(interstitial: DaemonInterstitial) {
    interstitial.host.loader.render()
}
