/*
 * Function2 objects that call six ComposeHelpers composables again. Each stores the arguments of
 * one call, casts the first argument of invoke to Composer, ignores the second and returns Unit.
 * The stored changed flags go back with bit 0 set, so 0 becomes 1 and 6 becomes 7, while an odd
 * value stays as it is. PartnerAuthOrLoadingRestart picks its target by kind and throws
 * IllegalArgumentException on any other kind.
 */
package uh

import app.util.ComposeHelpers

/** Restart of HtmlImage. */
class HtmlImageRestart(private val modifier: androidx.compose.ui.Modifier, private val url: String, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // HtmlImage takes the flags and the composer first and the modifier and url after them,
        // unlike this class's constructor order.
        ComposeHelpers.HtmlImage(changed or 1, p1 as androidx.compose.runtime.Composer, modifier, url)
        return Unit
    }
}

/** Restart of ScreenContent. */
class ScreenContentRestart(
    private val enabled: Boolean, private val state: ui.e_2, private val config: ki.e0_2, private val onPrimaryClick: Function0<Any?>,
    private val onSecondaryClick: Function0<Any?>, private val onValueChange: Function1<Any?, Any?>, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposeHelpers.ScreenContent(enabled, state, config, onPrimaryClick, onSecondaryClick, onValueChange, p1 as androidx.compose.runtime.Composer, changed or 1)
        return Unit
    }
}

/** Restart of showBottomSheet. */
class ShowBottomSheetRestart(
    private val show: Boolean, private val sheetState: androidx.compose.material.ModalBottomSheetState?, private val scope: kotlinx.coroutines.CoroutineScope?, private val onAccept: Function0<Any?>?,
    private val onReject: Function0<Any?>?, private val onPrivacyClick: Function1<Any?, Any?>?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every argument but the flags may be null, and each is passed on exactly as stored.
        ComposeHelpers.showBottomSheet(show, sheetState, scope, onAccept, onReject, onPrivacyClick, p1 as androidx.compose.runtime.Composer, changed or 1)
        return Unit
    }
}

/** Restarts: kind 1 showPartnerAuthScreen, kind 0 renderLoadingContent. */
class PartnerAuthOrLoadingRestart(private val changed: Int, private val kind: Int, private val flag: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind is checked on each invoke, so an unsupported kind fails at the first invoke rather
        // than at construction.
        when (kind) {
            1 -> ComposeHelpers.showPartnerAuthScreen(flag, p1 as androidx.compose.runtime.Composer, changed or 1)
            0 -> ComposeHelpers.renderLoadingContent(flag, p1 as androidx.compose.runtime.Composer, changed or 1)
            else -> throw IllegalArgumentException("Unknown restart kind: $kind")
        }
        return Unit
    }
}

/** Restart of renderAuthContent. */
class RenderAuthContentRestart(
    private val state: ki.i0_2, private val onContinueClick: Function0<Any?>, private val onCancelClick: Function0<Any?>, private val onClickableTextClick: Function1<Any?, Any?>,
    private val onWebAuthFlowFinished: Function1<Any?, Any?>, private val onViewEffectLaunched: Function0<Any?>, private val isAuthenticated: Boolean, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments pass through in constructor order, which is also renderAuthContent's parameter
        // order, with the composer and flags last.
        ComposeHelpers.renderAuthContent(state, onContinueClick, onCancelClick, onClickableTextClick, onWebAuthFlowFinished, onViewEffectLaunched, isAuthenticated, p1 as androidx.compose.runtime.Composer, changed or 1)
        return Unit
    }
}

/** Restart of renderContent. */
class RenderContentRestart(
    private val state: ki.i0_2, private val isAuthenticated: Boolean, private val onCancelClick: Function0<Any?>, private val onContinueClick: Function0<Any?>,
    private val onClickableTextClick: Function1<Any?, Any?>, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // renderContent takes the flags and composer first and onCancelClick before
        // onContinueClick, while renderContentAt takes continue before cancel, so the two restarts
        // are not interchangeable.
        ComposeHelpers.renderContent(changed or 1, p1 as androidx.compose.runtime.Composer, state, onCancelClick, onContinueClick, onClickableTextClick, isAuthenticated)
        return Unit
    }
}

/** Restart of renderContentAt. */
class RenderContentAtRestart(
    private val state: ki.i0_2, private val isAuthenticated: Boolean, private val onContinueClick: Function0<Any?>, private val onCancelClick: Function0<Any?>,
    private val onClickableTextClick: Function1<Any?, Any?>, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These are the same stored arguments as RenderContentRestart, passed in renderContentAt's
        // order: continue, cancel, clickable text, then isAuthenticated.
        ComposeHelpers.renderContentAt(changed or 1, p1 as androidx.compose.runtime.Composer, state, onContinueClick, onCancelClick, onClickableTextClick, isAuthenticated)
        return Unit
    }
}
