// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer (q2.*): the future it completes, whose delegate accepts one outcome.
package q2

import java.util.concurrent.CompletableFuture

class ResolvableFuture : CompletableFuture<Any?>() {
    fun set(value: Any?) = complete(value)
    fun setException(t: Throwable) = completeExceptionally(t)
}

class SafeFuture(val delegate: ResolvableFuture = ResolvableFuture())

class CompletionHolder(var tag: Any?, var future: SafeFuture?) {
    var attemptedSetting = false
    var cancellationFuture: Any? = null
}
