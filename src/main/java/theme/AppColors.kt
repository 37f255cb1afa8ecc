/*
 * When no AppColors is provided, the lambda given to LocalAppColors builds one from two fixed ARGB
 * values.
 */
package theme

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color

/** The app's colours that image cards use. */
class AppColors(val imageBackground: Color, val iconTint: Color)

@JvmField
val LocalAppColors = CompositionLocal { AppColors(Color(0xFFF0F0F0.toInt()), Color(0xFF303030.toInt())) }
