/*
 * Holds every argument of one screen composable call, so the call can be run again as a (Composer,
 * Int) lambda.
 */
package app.compose

import androidx.compose.ui.Modifier


/**
 * The six flags, modifier, header and footer are captured at construction and passed through
 * unchanged, so each invocation repeats the same call with the same values.
 */
class ScreenContent(
    val showTopBar: Boolean,
    val showBottomBar: Boolean,
    val showBack: Boolean,
    val showClose: Boolean,
    val showProgress: Boolean,
    val showDivider: Boolean,
    val modifier: Modifier,
    val header: (androidx.compose.runtime.Composer, Int) -> kotlin.Unit,
    val footer: (androidx.compose.runtime.Composer, Int) -> kotlin.Unit,
    val changed: Int,
    val defaults: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), (androidx.compose.runtime.Composer, Int) -> kotlin.Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // p2 is ignored. The lowest bit of changed is forced on before passing it (4 becomes 5),
        // and defaults is passed unchanged.
        nh.b_2.r(
            showTopBar,
            showBottomBar,
            showBack,
            showClose,
            showProgress,
            showDivider,
            modifier,
            header,
            footer,
            p1,
            com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
