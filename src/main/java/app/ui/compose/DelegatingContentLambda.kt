/*
 * Adapts three composable entry points to a two-argument function of composer and change flags. It
 * stores their arguments in shared slots, plus the kind that says which entry point to call. Each
 * public constructor fixes the kind and the slot order, and content unpacks the slots in the
 * matching order before delegating.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import app.async.Async
import app.errors.ErrorHandler
import app.screens.ScreenData
import app.state.ScreenState
import app.util.ComposeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Arguments are stored in generic slots whose meaning depends on kind. For kind 2, first holds the
 * scope, second the error, third the handler, fourth onResult and listener onAction.
 */
class DelegatingContentLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Function<*>,
    val listener: Function1<*, *>,
    val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(
        scope: LazyListScope,
        error: Throwable,
        flag: Boolean,
        onAction: Function1<*, *>,
        handler: ErrorHandler,
        onResult: Function1<*, *>,
        changedFlags: Int,
    ) : this(2, flag, scope, error, handler, onResult, onAction, changedFlags)

    /**
     * Kind 1 stores async in first and data in second. content swaps them back, because
     * DataContent takes the data before the async value.
     */
    constructor(
        flag: Boolean,
        data: ScreenData,
        async: Async,
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
        onEvent: Function1<*, *>,
        changedFlags: Int,
    ) : this(1, flag, async, data, onPrimary, onSecondary, onEvent, changedFlags)

    /**
     * This constructor differs from the kind 1 constructor only in the order and types of its
     * second and third parameters, which decides which overload a call resolves to.
     */
    constructor(
        flag: Boolean,
        async: Async,
        state: ScreenState,
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
        onEvent: Function1<*, *>,
        changedFlags: Int,
    ) : this(0, flag, async, state, onPrimary, onSecondary, onEvent, changedFlags)

    fun content(composer: Composer, changed: Int) {
        // The stored flags, with their lowest bit set, are passed on in place of the changed
        // argument, which this method does not use.
        val flags = com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> ComposeHelpers.StatusContent(flag, first as Async, second as ScreenState, third as Function0<*>, fourth as Function0<*>, listener, composer, flags)
            1 -> ComposeHelpers.DataContent(flag, second as ScreenData, first as Async, third as Function0<*>, fourth as Function0<*>, listener, composer, flags)
            else -> com.bumptech.glide.e_2.ErrorItem(first as LazyListScope, second as Throwable, flag, listener, third as ErrorHandler, fourth as Function1<*, *>, composer, flags)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        content(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
