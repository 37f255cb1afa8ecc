// Stand-in for the payment SDK's ui-core theme accessor under its R8 name (dm.j_2.n): a text style with the StripeTheme's font size multiplier and font family applied.
package dm

import androidx.compose.ui.text.TextStyle
import app.theme.StripeTheme

object j_2 {
    @JvmStatic
    fun n(style: TextStyle): TextStyle {
        val typography = StripeTheme.typography
        return TextStyle(style.color, style.fontSize * typography.fontSizeMultiplier, style.fontWeight, typography.fontFamily ?: style.fontFamily, style.textAlign)
    }
}
