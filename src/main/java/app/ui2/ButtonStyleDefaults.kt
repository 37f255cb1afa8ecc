package app.ui2

import androidx.compose.runtime.Composer

/** Button elevation per state (dp): default, pressed, disabled, hovered, focused. */
class ButtonElevation(
    @JvmField val default: Float,
    @JvmField val pressed: Float,
    @JvmField val disabled: Float,
    @JvmField val hovered: Float,
    @JvmField val focused: Float
)

/** ButtonDefaults: colors is buttonColors (l0.h0_2.buttonColors) in the $default calling form. */
object ButtonStyleDefaults {
    @JvmStatic
    fun elevation(default: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, composer: Composer, changed: Int) =
        ButtonElevation(default, pressed, disabled, hovered, focused)

    @JvmStatic
    fun colors(background: Long, content: Long, disabledBackground: Long, disabledContent: Long, composer: Composer, changed: Int, defaults: Int) =
        l0.h0_2.buttonColors(background, content, disabledBackground, disabledContent, composer, changed, defaults)
}
