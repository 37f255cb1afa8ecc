// Stand-in for the Payment SDK's ui-core theme: StripeTheme (global, read by the sheet UI), its defaults, primary-button colours/shape/typography.
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class StripeColors(
    val component: Color,
    val componentBorder: Color,
    val componentDivider: Color,
    val onComponent: Color,
    val subtitle: Color,
    val placeholderText: Color,
    val appBarIcon: Color,
    val materialColors: Colors,
)

data class StripeShapes(val cornerRadius: Float, val borderWidth: Float)

/** Font sizes are scaled by fontSizeMultiplier; fontFamily (a font resource) replaces every per-style family. */
data class StripeTypography(
    val largeFontSize: TextUnit, val fontSizeMultiplier: Float = 1f, val fontFamily: Int? = null,
    val fontWeightNormal: Int = 400, val fontWeightMedium: Int = 500, val fontWeightBold: Int = 700,
    val xxSmallFontSize: TextUnit = 9.sp, val xSmallFontSize: TextUnit = 12.sp, val smallFontSize: TextUnit = 13.sp,
    val mediumFontSize: TextUnit = 14.sp, val xLargeFontSize: TextUnit = 20.sp,
    val body1FontFamily: FontFamily? = null, val body2FontFamily: FontFamily? = null, val h4FontFamily: FontFamily? = null,
    val h5FontFamily: FontFamily? = null, val h6FontFamily: FontFamily? = null, val subtitle1FontFamily: FontFamily? = null,
    val captionFontFamily: FontFamily? = null,
)

class PrimaryButtonColors(val background: Color, val onBackground: Color, val border: Color, val successBackground: Color, val onSuccessBackground: Color)
class PrimaryButtonShape(val cornerRadius: Float, val borderStrokeWidth: Float)
class PrimaryButtonTypography(val fontFamily: Int?, val fontSize: TextUnit)

data class PrimaryButtonStyle(
    val colorsLight: PrimaryButtonColors,
    val colorsDark: PrimaryButtonColors,
    val shape: PrimaryButtonShape,
    val typography: PrimaryButtonTypography,
)

object StripeThemeDefaults {
    val colorsLight = StripeColors(
        Color.White, Color(0x33787880), Color(0x33787880), Color.Black, Color(0x99000000.toInt()), Color(0x5C000000),
        Color(0x99000000.toInt()), lightColors(Color(0xFF0074D4.toInt()), Color.White, Color(0xFFDF1B41.toInt()), Color.Black),
    )
    val colorsDark = StripeColors(
        Color(0xFF2E2E2E.toInt()), Color(0xFF787880.toInt()), Color(0xFF787880.toInt()), Color.White, Color(0x99FFFFFF.toInt()),
        Color(0x61FFFFFF), Color.White, darkColors(Color(0xFF0074D4.toInt()), Color(0xFF2E2E2E.toInt()), Color(0xFFFF5D7D.toInt()), Color.White),
    )
    val shapes = StripeShapes(6f, 1f)
    val typography = StripeTypography(16.sp)
    val primaryButtonStyle = PrimaryButtonStyle(
        PrimaryButtonColors(colorsLight.materialColors.primary, Color.White, Color.Transparent, Color(0xFF24B47E.toInt()), Color.White),
        PrimaryButtonColors(colorsDark.materialColors.primary, Color.White, Color.Transparent, Color(0xFF24B47E.toInt()), Color.White),
        PrimaryButtonShape(6f, 0f),
        PrimaryButtonTypography(null, 16.sp),
    )
}

/** The theme the sheet UI reads. */
object StripeTheme {
    var colorsLight = StripeThemeDefaults.colorsLight
    var colorsDark = StripeThemeDefaults.colorsDark
    var shapes = StripeThemeDefaults.shapes
    var typography = StripeThemeDefaults.typography
    var primaryButtonStyle = StripeThemeDefaults.primaryButtonStyle
}

/** A theme colour read through color(). */
class ThemeColor(private val value: Color) {
    fun color(): Color = value
}

/** The form colours of the current theme: text, outline and error. */
class AppColorScheme(val text: Color, val outline: Color, val error: ThemeColor) {
    /** The text colour, packed. */
    val textColor: Long get() = text.value
}

@JvmField
val LocalAppColorScheme = androidx.compose.runtime.CompositionLocal {
    AppColorScheme(Color(0xFF30313D.toInt()), Color(0xFFE0E6EB.toInt()), ThemeColor(Color(0xFFDF1B41.toInt())))
}

@androidx.compose.runtime.Composable
fun appColors(): AppColorScheme = LocalAppColorScheme.current

/** appColors() called with the composer. */
fun appColors(composer: androidx.compose.runtime.Composer): AppColorScheme =
    (composer as androidx.compose.runtime.ComposerImpl).consume(LocalAppColorScheme) as AppColorScheme
