// Stand-in for Compose ui-text styles: TextStyle/SpanStyle, TextDecoration, TextForegroundStyle (colour or brush, unspecified).
package textstyle

import drawing.FillStyle
import graphics.Colors
import graphics.ShaderBrush
import graphics.ShadowStyle

/** Underline 1, line-through 2, combined as flags. */
class Decoration(@JvmField val mask: Int) {
    companion object { @JvmField val none = Decoration(0) }
}

interface Foreground {
    fun brush(): ShaderBrush?
    fun alpha(): Float
    fun color(): Long
}

class ColorForeground(private val color: Long) : Foreground {
    override fun brush(): ShaderBrush? = null
    override fun alpha(): Float = ((Colors.toArgb(color) ushr 24) and 0xff) / 255f
    override fun color(): Long = color
}

class BrushForeground(private val brush: ShaderBrush, private val alpha: Float) : Foreground {
    override fun brush(): ShaderBrush? = brush
    override fun alpha(): Float = alpha
    override fun color(): Long = Colors.unspecified
}

class UnspecifiedForeground private constructor() : Foreground {
    override fun brush(): ShaderBrush? = null
    override fun alpha(): Float = Float.NaN
    override fun color(): Long = Colors.unspecified
    companion object { @JvmField val instance = UnspecifiedForeground() }
}

/**
 * Compose's SpanStyle also carries font size, weight, family, letter spacing, locale, background
 * and more; this stub keeps only foreground, decoration, shadow and draw style.
 */
class SpanStyle(
    @JvmField val foreground: Foreground = UnspecifiedForeground.instance,
    @JvmField val decoration: Decoration? = null,
    @JvmField val shadow: ShadowStyle? = null,
    @JvmField val drawStyle: FillStyle? = null,
)

class TextStyle(@JvmField val spanStyle: SpanStyle = SpanStyle())
