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

/** Button colours: background and content, enabled and disabled. */
class ButtonStyleColors(
    @JvmField val background: Long,
    @JvmField val content: Long,
    @JvmField val disabledBackground: Long,
    @JvmField val disabledContent: Long
)

/**
 * ButtonDefaults in the $default calling form: a set bit of `defaults` (2 content, 8 disabled content) takes
 * white, the content colour on the Link button.
 */
object ButtonStyleDefaults {
    @JvmStatic
    fun elevation(default: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, composer: Composer, changed: Int) =
        ButtonElevation(default, pressed, disabled, hovered, focused)

    @JvmStatic
    fun colors(background: Long, content: Long, disabledBackground: Long, disabledContent: Long, composer: Composer, changed: Int, defaults: Int) =
        ButtonStyleColors(
            background,
            if ((defaults and 2) != 0) WHITE else content,
            disabledBackground,
            if ((defaults and 8) != 0) WHITE else disabledContent
        )

    private const val WHITE = 0xFFFFFFFFL shl 32
}
