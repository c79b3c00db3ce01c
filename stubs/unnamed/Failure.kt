// Stand-in for kotlin.Result.Failure as the decompiled Java code boxes it (same box as BR.Failure).
package unnamed

class Failure(exception: Throwable) : BR.Failure(exception)
