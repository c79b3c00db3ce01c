// Stand-in for kotlin.Result.Failure as the decompiled Java code boxes it (same box as ResultChecks.Failure).
package unnamed

class Failure(exception: Throwable) : ResultChecks.Failure(exception)
