// Stand-in for Compose runtime effects and frame clock: SideEffect runs at once, DisposableEffect when its key changed, LaunchedEffect starts its block (until it suspends, with support.Effects.clock as its frame clock) when its key changed and cancels it when the key changes or the composer is disposed.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Frame source: [withFrameNanos] waits for the next frame and calls onFrame with its time. */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
    override val key: CoroutineContext.Key<*> get() = Key
    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** The effect calls (DisposableEffect, LaunchedEffect, SideEffect and the rest) in their calling form with the composer. */
object EffectsKt {
    /** DisposableEffect(key, effect): runs the effect on the first pass and when the key changed, disposing the result it replaces; the live result is disposed with the composer. */
    @JvmStatic
    fun DisposableEffect(key: Any?, effect: Function1<*, *>, composer: ComposerImpl) {
        val changed = composer.changed(key)
        val live = composer.rememberedValue() as? LiveEffect ?: LiveEffect().also { composer.updateRememberedValue(it); composer.onDispose { it.result?.dispose() } }
        // The effect runs during composition, unlike Compose, which runs it once the composition's
        // changes are applied.
        if (changed) {
            live.result?.dispose()
            @Suppress("UNCHECKED_CAST")
            live.result = (effect as Function1<Any?, Any?>).invoke(DisposableEffectScope()) as DisposableEffectResult
        }
    }
    private class LiveEffect { var result: DisposableEffectResult? = null }

    /** The context of rememberCoroutineScope: its jobs run on the calling thread until they suspend. */
    @JvmStatic
    fun h(composer: ComposerImpl): CoroutineContext = kotlinx.coroutines.Dispatchers.Unconfined

    /** SideEffect(effect). */
    @JvmStatic
    fun SideEffect(effect: Function0<Any?>, composer: ComposerImpl) { effect.invoke() }

    /** LaunchedEffect(key, block): on the first pass and when the key changed, starts the suspend block (on the calling thread until its first suspension, with the host's frame clock), cancelling the job it replaces; the live job is cancelled with the composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LaunchedEffect(key: Any?, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl) = DisposableEffect(key, { _: Any? ->
        val job = CoroutineScope(Dispatchers.Unconfined + support.Effects.clock).launch(start = CoroutineStart.UNDISPATCHED) { (block as (suspend (Any?) -> Any?))(this) }
        // Compose launches on the composition's own context after apply, not undispatched on the
        // calling thread.
        DisposableEffectResult { job.cancel() }
    }, composer)
}
