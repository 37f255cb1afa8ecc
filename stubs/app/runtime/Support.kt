// Stand-in for Compose runtime helpers under app.runtime names: LaunchedEffect, rememberCoroutineScope's scope, groups around remember, composableLambda, the changed-flags update, runtime errors.
package app.runtime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

object EffectsSupport {
    private val main = java.util.concurrent.Executor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()

    /** LaunchedEffect(key, block): [androidx.compose.runtime.EffectsKt.LaunchedEffect]. */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key: Any?, block: suspend (CoroutineScope) -> Unit, composer: Composer) =
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block as Function2<Any?, Any?, Any?>, composer as androidx.compose.runtime.ComposerImpl)

    /**
     * Ignores the composer and is never cancelled, unlike rememberCoroutineScope, whose scope is
     * cancelled when the call leaves the composition.
     */
    fun createCompositionScope(composer: Composer): CoroutineScope = CoroutineScope(SupervisorJob() + main)

    fun runtimeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}

object GroupSupport {
    /** Opens the two replaceable groups and reads the remembered value. */
    fun rememberedInGroups(composer: Composer, outer: Int, inner: Int): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }
}

object LambdaSupport {
    /** composableLambda(composer, key, tracked block): the block itself. */
    fun <T> trackedLambda(composer: Composer, key: Int, block: T): T = block
}

object ChangedFlags {
    /** updateChangedFlags: the flags as given (no stability bits to move). */
    fun update(flags: Int): Int = flags
}
