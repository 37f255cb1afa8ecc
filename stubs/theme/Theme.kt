// Stand-in for the Payment SDK's pane theme values (theme.*): the Stripe colours, typography and shapes (app.theme's classes) and withThemeDefaults.
package theme

import androidx.compose.ui.text.TextStyle

typealias ThemeColors = app.theme.StripeColors
typealias ThemeTypography = app.theme.StripeTypography
typealias ThemeShapes = app.theme.StripeShapes

/** The style with the theme's defaults; the stand-in TextStyle has no line height or font padding, so its values stay. */
fun withThemeDefaults(style: TextStyle): TextStyle = style.copy()
