package app.compose

import app.ui.content.t1_2

import a1.o_2

import androidx.compose.foundation.layout.PaddingValues

import app.textfield.f0_2

import p0.n_2

import app.compose2.u2_2

/**
 * mode 0 calls nh.b_2.q and expects style as u2_2 with a three-argument onDismiss. Any other mode
 * calls nh.b_2.s and expects f0_2 with a one-argument onDismiss. A mismatch fails at the cast.
 */
class ButtonGroupContent(
    val group: o_2,
    val options: PaddingValues,
    val enabled: Boolean,
    val selected: Boolean,
    val loading: Boolean,
    val colors: c0.i_2,
    val visible: Boolean,
    val style: t1_2,
    val onClick: (Any?, Any?) -> Any?,
    val onDismiss: Function<*>,
    val width: Int,
    val height: Int,
    val mode: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), (n_2, Int) -> kotlin.Unit {
    /**
     * p2 is ignored. The flags passed on come from width, with its lowest bit forced on (6 becomes
     * 7, 7 stays 7).
     */
    override fun invoke(p1: n_2, p2: Int) {
        when (mode) {
            0 -> nh.b_2.q(
                group,
                options,
                enabled,
                selected,
                loading,
                colors,
                visible,
                style as u2_2,
                onClick,
                onDismiss as (Any?, Any?, Any?) -> Any?,
                p1,
                com.bumptech.glide.e_2.K1(width or 1),
                height
            )
            else -> nh.b_2.s(
                group,
                options,
                enabled,
                selected,
                loading,
                colors,
                visible,
                style as f0_2,
                onClick,
                onDismiss as (Any?) -> Any?,
                p1,
                com.bumptech.glide.e_2.K1(width or 1),
                height
            )
        }
    }
}
