// Stand-in for Compose UI graphics value types: Color (ARGB packed in the high 32 bits, as Compose packs sRGB) and compositeOver, Shape, Brush.
package androidx.compose.ui.graphics

class Color(@JvmField val value: Long) {
    fun toArgb(): Int = (value ushr 32).toInt()
    val alpha: Float get() = ((toArgb() ushr 24) and 0xFF) / 255f
    val red: Float get() = ((toArgb() ushr 16) and 0xFF) / 255f
    val green: Float get() = ((toArgb() ushr 8) and 0xFF) / 255f
    val blue: Float get() = (toArgb() and 0xFF) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(((alpha * 255 + 0.5f).toInt() shl 24) or ((red * 255 + 0.5f).toInt() shl 16) or ((green * 255 + 0.5f).toInt() shl 8) or (blue * 255 + 0.5f).toInt())

    override fun equals(other: Any?) = other is Color && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "Color(#%08X)".format(toArgb())

    companion object {
        @JvmField val Transparent = Color(0x00000000)
        @JvmField val Black = Color(0xFF000000.toInt())
        @JvmField val White = Color(0xFFFFFFFF.toInt())
        /** Transparent's packed value, under its short name. */
        @JvmField val k: Long = 0L
        /** No colour (Compose's Unspecified packs 0x10). */
        @JvmField val Unspecified = Color(0x10L)
        /** Unspecified's packed value, under its short name. */
        @JvmField val j: Long = 0x10L
        /** copy(alpha): the packed colour with its alpha replaced. */
        @JvmStatic fun copy(color: Long, alpha: Float): Long = Color(color).copy(alpha = alpha).value
    }
}

fun Color(color: Int): Color = Color(color.toLong() shl 32)

/** This colour drawn over [background] (source-over). */
fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1 - alpha)
    fun mix(f: Float, b: Float) = if (a == 0f) 0f else (f * alpha + b * background.alpha * (1 - alpha)) / a
    return copy(a, mix(red, background.red), mix(green, background.green), mix(blue, background.blue))
}

interface Shape

/** RectangleShape. */
object RectangleShape : Shape { override fun toString() = "RectangleShape" }

/** A gradient over [colors]; [kind] is "horizontal" or "vertical". */
open class Brush(val kind: String, val colors: List<Color>)

/** A brush of one colour. */
class SolidColor(val value: Color) : Brush("solid", listOf(value))

/** Graphics helpers under their short name: toArgb of a packed Color value, Path, graphicsLayer. */
object a_2 {
    @JvmStatic fun toArgb(color: Long): Int = Color(color).toArgb()
    /** Path(): a new empty path. */
    @JvmStatic fun Path(): AndroidPath = AndroidPath()
    /** graphicsLayer(scaleX, scaleY, alpha, ...; defaults mask): a layer hint with those values. */
    @JvmStatic fun graphicsLayer(modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Any?, clip: Boolean, defaults: Int): androidx.compose.ui.Modifier =
        modifier.then(androidx.compose.ui.HintElement("graphicsLayer", scaleX, scaleY, alpha))
}
