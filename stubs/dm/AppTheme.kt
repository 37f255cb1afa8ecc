// Stand-in for the payment SDK's ui-core theme accessor (dm.appTheme): the current theme's colours.
package dm

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ThemeColors(val background: Color)
class AppThemeValues(val colors: ThemeColors)

/** The light theme's values: a white background. */
@Composable
fun appTheme(): AppThemeValues = AppThemeValues(ThemeColors(Color.White))
