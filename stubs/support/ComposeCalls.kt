// Stand-in for merged Compose helpers (support.*): pointer-event loop, scroller cursor rect, node updates, group+remember, LaunchedEffect (forwards to EffectsKt.LaunchedEffect) and its frame clock, Box policy.
package support

import app.platform.services.ChangeCollector
import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object ComposeCalls {
    /** Hands the changes of every pointer event to [owner], until the coroutine is cancelled. */
    @JvmStatic
    suspend fun awaitChanges(scope: PointerInputScope, owner: ChangeCollector) {
        scope.awaitPointerEventScope {
            while (true) owner.onChanges(awaitPointerEvent().changes)
        }
    }

    /**
     * The cursor's rect in a scrolling field: the layout's cursor rect at the transformed offset (zero
     * without a layout), 2.dp wide, mirrored within [width] when right-to-left.
     */
    @JvmStatic
    fun cursorRectInScroller(scope: MeasureScope, cursorOffset: Int, transformedText: TransformedText, layout: TextLayoutResult?, rtl: Boolean, width: Int): Rect {
        val rect = layout?.getCursorRect(transformedText.offsetMapping.originalToTransformed(cursorOffset)) ?: Rect.Zero
        val thickness = Math.round(2 * scope.density).toFloat()
        val left = if (rtl) width - rect.left - thickness else rect.left
        val right = if (rtl) width - rect.left else rect.left + thickness
        return rect.copy(left = left, right = right)
    }

    /** Updater.set: applies [value] to the node being built. */
    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, setter: Function2<Any?, Any?, Any?>) = setter((composer as ComposerImpl).currentNode(), value)

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}

object ComposerCalls {
    /** Opens [group] and the remember group [rememberKey], and returns the remembered value. */
    @JvmStatic
    fun startAndRemembered(composer: Composer, group: Int, rememberKey: Int): Any? {
        composer.startReplaceableGroup(group)
        composer.startReplaceableGroup(rememberKey)
        return composer.rememberedValue()
    }

    /** Remembers [hash] and applies [value] to the node being built with [block]. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<Any?, Any?, Any?>) {
        // The hash is stored and the block applied on every call. Compose's Updater.set does both
        // only while inserting or when the remembered value differs from the new one.
        if (composer.inserting) composer.rememberedValue()
        composer.updateRememberedValue(hash)
        block((composer as ComposerImpl).currentNode(), value)
    }
}

/** A frame clock that a host (or a test) advances; effects run their animations on it. */
class FrameClock : MonotonicFrameClock {
    var timeNanos = 0L
        private set
    private val waiting = ArrayList<CancellableContinuation<Long>>()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(suspendCancellableCoroutine { waiting.add(it) })

    /** Moves time on by [nanos] and runs the next frame. */
    fun advance(nanos: Long) {
        timeNanos += nanos
        val now = ArrayList(waiting)
        waiting.clear()
        now.forEach { if (it.isActive) it.resume(timeNanos) }
    }
}

object Effects {
    @JvmField val clock = FrameClock()

    /** LaunchedEffect(key): [androidx.compose.runtime.EffectsKt.LaunchedEffect]; its block runs on [clock]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchWithKey(key: Any?, block: suspend (Any?) -> Unit, composer: Composer) =
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block as Function2<Any?, Any?, Any?>, composer as ComposerImpl)

    /** LaunchedEffect(key1, key2): restarts when either key changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchWithKeys(key1: Any?, key2: Any?, block: suspend (Any?) -> Unit, composer: Composer) =
        androidx.compose.runtime.EffectsKt.LaunchedEffect(listOf(key1, key2), block as Function2<Any?, Any?, Any?>, composer as ComposerImpl)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object Lists {
    /** The list without its null entries. */
    @JvmStatic
    fun normalized(list: List<*>): List<Any> = list.filterNotNull()
}

object Values {
    /** Reads a value whose result is not needed. */
    @JvmStatic
    fun use(value: Any?) {}
}

object BoxCalls {
    /** rememberBoxMeasurePolicy: children placed at [alignment]. */
    @JvmStatic
    fun rememberMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        MeasurePolicy("Box", propagateMinConstraints, alignment)
}
