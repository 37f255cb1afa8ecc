// Stand-in for Compose material under short names (l0.*): f6_2 (Text) as app.ui2.TextKt, ButtonDefaults.buttonColors (h0_2), the Material colours local LocalColors (r0_2).
package l0

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.compositeOver

/** Material's TextKt is app.ui2.TextKt. */
typealias f6_2 = app.ui2.TextKt

/** ButtonColors: background and content colours, enabled and disabled. */
class ButtonColors(val backgroundColor: Long, val contentColor: Long, val disabledBackgroundColor: Long, val disabledContentColor: Long)

object h0_2 {
    /**
     * buttonColors in the $default calling form: a set bit of [defaults] (1 background, 2 content, 4 disabled background,
     * 8 disabled content) takes Material's default from the current colours: primary, contentColorFor(background),
     * onSurface at 12% over surface, onSurface at ContentAlpha.disabled. contentColorFor knows the pairs the stand-in
     * Colors holds (primary, surface); other backgrounds take the content colour.
     */
    @JvmStatic
    fun buttonColors(backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors {
        val colors = composer.consume(LocalColors)
        val background = if ((defaults and 1) != 0) colors.primary.value else backgroundColor
        val contentFor = when (background) {
            colors.primary.value -> colors.onPrimary.value
            colors.surface.value -> colors.onSurface.value
            else -> composer.consume(designkit.ContentColorLocal.key)
        }
        return ButtonColors(
            background,
            if ((defaults and 2) != 0) contentFor else contentColor,
            if ((defaults and 4) != 0) colors.onSurface.copy(alpha = 0.12f).compositeOver(colors.surface).value else disabledBackgroundColor,
            if ((defaults and 8) != 0) colors.onSurface.copy(alpha = ContentAlpha.disabled).value else disabledContentColor,
        )
    }
}

object r0_2 {
    @JvmField val LocalColors = androidx.compose.material.LocalColors
}

/** Material's content lambda (kind 5): runs [content] with the caller's flags for its slot. */
class b_2(private val content: Function2<Any?, Any?, Any?>?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? = content?.invoke(composer, changed shr 3 and 14)
}

/** The material colours (androidx.compose.material.Colors). */
