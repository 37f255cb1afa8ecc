// Stand-in for Compose material under R8 names (l0.*): f6_2 (Text) as app.ui2.f6_2, h0_2.a ButtonDefaults.buttonColors, r0_2.a the content-colours local.
package l0

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal

/** Material's TextKt (b Text) is app.ui2.f6_2. */
typealias f6_2 = app.ui2.f6_2

/** ButtonColors: background and content colours, enabled and disabled. */
class ButtonColors(val backgroundColor: Long, val contentColor: Long, val disabledBackgroundColor: Long, val disabledContentColor: Long)

object h0_2 {
    @JvmStatic
    fun a(backgroundColor: Long, contentColor: Long, disabledBackgroundColor: Long, disabledContentColor: Long, composer: ComposerImpl, changed: Int, defaults: Int) =
        ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
}

object r0_2 {
    @JvmField val a = CompositionLocal<Any?> { null }
}

/** Material's content lambda (kind 5): runs [content] with the caller's flags for its slot. */
class b_2(private val content: Function2<Any?, Any?, Any?>?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? = content?.invoke(composer, changed shr 3 and 14)
}

/** The value a provider gives app.ui2.j4_2.a. */
typealias d2_2 = Any

/** The material colours (app.ui2.p0_2). */
typealias p0_2 = app.ui2.p0_2
