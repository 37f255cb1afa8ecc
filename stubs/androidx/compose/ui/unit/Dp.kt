// Stand-in for Compose UI unit value types: Dp, TextUnit (sp) and Density, with their arithmetic.
package androidx.compose.ui.unit

import android.content.Context

class Dp(@JvmField val a: Float) : Comparable<Dp> {
    val value: Float get() = a
    operator fun plus(other: Dp) = Dp(a + other.a)
    operator fun minus(other: Dp) = Dp(a - other.a)
    operator fun times(other: Float) = Dp(a * other)
    operator fun div(other: Float) = Dp(a / other)
    override fun compareTo(other: Dp) = a.compareTo(other.a)
    override fun equals(other: Any?) = other is Dp && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "$a.dp"
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

class TextUnit(val value: Float, val type: String) {
    operator fun times(other: Float) = TextUnit(value * other, type)
    override fun equals(other: Any?) = other is TextUnit && other.value == value && other.type == type
    override fun hashCode() = value.hashCode() * 31 + type.hashCode()
    override fun toString() = "$value.$type"
}

val Int.sp: TextUnit get() = TextUnit(toFloat(), "sp")
val Float.sp: TextUnit get() = TextUnit(this, "sp")
val Double.sp: TextUnit get() = TextUnit(toFloat(), "sp")

class Density(val density: Float, val fontScale: Float = 1f) {
    fun Dp.toPx(): Float = a * density
    fun Dp.roundToPx(): Int = Math.round(a * density)
    fun TextUnit.toPx(): Float = value * fontScale * density
}

fun Density(context: Context): Density =
    Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
