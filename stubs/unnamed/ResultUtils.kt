// Stand-in for kotlin.Result.exceptionOrNull on a boxed result value.
package unnamed

object ResultUtils {
    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? ResultChecks.Failure)?.exception
}
