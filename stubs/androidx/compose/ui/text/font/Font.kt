// Stand-in for Compose UI text fonts: FontWeight, FontStyle, FontFamily, resource fonts, variation settings, loading strategy, and the Android font loader/resolver pieces.
package androidx.compose.ui.text.font

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.unit.Density

/** A weight 1..1000; a is the weight, a(other) compares. */
class FontWeight(@JvmField val a: Int) : Comparable<FontWeight> {
    /**
     * No range check on the weight here; Compose's FontWeight throws for weights outside 1..1000.
     */
    val weight: Int get() = a
    override fun compareTo(other: FontWeight) = a.compareTo(other.a)
    fun a(other: FontWeight): Int = compareTo(other)
    override fun equals(other: Any?) = other is FontWeight && other.a == a
    override fun hashCode() = a
    override fun toString() = "FontWeight(weight=$a)"

    companion object {
        @JvmField val Normal = FontWeight(400)
        /** The lowest weight that fake bold serves. */
        @JvmField val W600 = FontWeight(600)
        /** Normal, under its short name. */
        @JvmField val H = Normal
    }
}

/** 0 normal, 1 italic. */
class FontStyle(val value: Int) {
    val a: Int get() = value
    override fun equals(other: Any?) = other is FontStyle && other.value == value
    override fun hashCode() = value
    companion object {
        @JvmField val Normal = FontStyle(0)
        @JvmField val Italic = FontStyle(1)
        /** Compares two codes (short name). */
        @JvmStatic fun a(style: Int, other: Int) = style == other
    }
}

enum class FontLoadingStrategy { Blocking, OptionalLocal, Async }

object FontVariation {
    /** One variation axis: a 4-letter name and its value. */
    class Setting(val axisName: String, private val value: Float) {
        fun toVariationValue(density: Density?): Float = value
    }

    class Settings(vararg settings: Setting) {
        val settings: List<Setting> = settings.toList()
    }

    /**
     * No 1..1000 check here; Compose's weight() rejects values outside that range.
     */
    fun weight(weight: Int) = Setting("wght", weight.toFloat())
}

/** A font: a resource id, weight and style code. */
interface Font

/** A family of fonts; Default is the platform's. */
class FontFamily(vararg fonts: Font) {
    val fonts: List<Font> = fonts.toList()
    companion object {
        @JvmField val Default = FontFamily()
    }
}

/** A font in res/font: its resource id, weight and style (0 normal, 1 italic). */
class ResourceFont(
    @JvmField val resId: Int,
    @JvmField val weight: FontWeight,
    @JvmField val style: Int,
    val variationSettings: FontVariation.Settings = FontVariation.Settings(),
    val loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Blocking,
) : Font

fun Font(
    resId: Int,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
    loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Blocking,
    variationSettings: FontVariation.Settings = FontVariation.Settings(),
): ResourceFont = ResourceFont(resId, weight, style.value, variationSettings, loadingStrategy)

/** Loads resource fonts for the resolver. */
class AndroidFontLoader(context: Context) {
    val context: Context = context.applicationContext ?: context
    // Variation settings and loading strategy are ignored; Compose's loader applies the font's
    // variation settings to the loaded typeface.
    fun load(font: ResourceFont): Typeface = context.resources.getFont(font.resId)
}

/** Adds the system's font-weight adjustment; 0 and Integer.MAX_VALUE (undefined) leave weights as they are. */
class AndroidFontResolveInterceptor(private val fontWeightAdjustment: Int) {
    fun interceptFontWeight(fontWeight: FontWeight): FontWeight =
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Int.MAX_VALUE) fontWeight
        else FontWeight((fontWeight.a + fontWeightAdjustment).coerceIn(1, 1000))
}

class FontFamilyResolver(val fontLoader: AndroidFontLoader, val interceptor: AndroidFontResolveInterceptor) {
    /** The typeface for a family (a resource font, else the default family) at a weight and style, held in a State. */
    fun resolve(fontFamily: Any?, fontWeight: FontWeight, fontStyle: FontStyle, fontSynthesis: FontSynthesis): androidx.compose.runtime.State<Any> {
        // A FontFamily, even of resource fonts, falls back to Typeface.DEFAULT here and
        // fontSynthesis is ignored; Compose picks the family's closest font.
        val base = if (fontFamily is ResourceFont) fontLoader.load(fontFamily) else Typeface.DEFAULT
        val typeface: Any = Typeface.create(base, interceptor.interceptFontWeight(fontWeight).a, fontStyle == FontStyle.Italic)
        return androidx.compose.runtime.State { typeface }
    }

    /** resolve(family, weight, style, synthesis): the typeface as a State (the default family at the adjusted weight). */
    fun resolve(fontFamily: Any?, weight: FontWeight, style: Int, synthesis: Int): androidx.compose.runtime.State<Any?> =
        androidx.compose.runtime.mutableStateOf(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, interceptor.interceptFontWeight(weight).a, style == 1))
}
