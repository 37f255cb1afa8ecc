package app.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.content.ButtonGroupScrollState


import androidx.compose.foundation.layout.PaddingValues



import app.compose2.ScrollSnapshot

/**
 * mode 0 calls nh.b_2.q and expects state as ScrollSnapshot with a three-argument content. Any
 * other mode calls nh.b_2.s and expects LazyListState with a one-argument content. A mismatch fails at the
 * cast.
 */
class ButtonGroupContent(
    val modifier: Modifier,
    val contentPadding: PaddingValues,
    val enabled: Boolean,
    val selected: Boolean,
    val loading: Boolean,
    val arrangement: androidx.compose.foundation.layout.Arrangement,
    val visible: Boolean,
    val state: ButtonGroupScrollState,
    val onClick: (Any?, Any?) -> Any?,
    val content: Function<*>,
    val changed: Int,
    val defaults: Int,
    val mode: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), (Composer, Int) -> kotlin.Unit {
    /**
     * p2 is ignored. The flags passed on come from changed, with its lowest bit forced on (6 becomes
     * 7, 7 stays 7).
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> nh.b_2.q(
                modifier,
                contentPadding,
                enabled,
                selected,
                loading,
                arrangement,
                visible,
                state as ScrollSnapshot,
                onClick,
                content as (Any?, Any?, Any?) -> Any?,
                p1,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults
            )
            else -> nh.b_2.s(
                modifier,
                contentPadding,
                enabled,
                selected,
                loading,
                arrangement,
                visible,
                state as LazyListState,
                onClick,
                content as (Any?) -> Any?,
                p1,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
