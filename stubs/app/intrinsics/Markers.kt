// Stand-in for Kotlin's COROUTINE_SUSPENDED marker under the app.intrinsics name (the same as no.a_2).
package app.intrinsics

object CoroutineMarkers {
    @JvmField val COROUTINE_SUSPENDED: Any = no.a_2.COROUTINE_SUSPENDED
}
