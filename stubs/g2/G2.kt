// Stand-in for Compose UI text fonts under their R8 names (g2.*): points at androidx.compose.ui.text.font (a0_2 FontSynthesis, z_2 FontStyle).
package g2

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.ResourceFont

typealias d0_2 = androidx.compose.ui.text.font.FontWeight
typealias q_2 = androidx.compose.ui.text.font.Font
typealias i0_2 = ResourceFont
typealias b_2 = androidx.compose.ui.text.font.AndroidFontLoader
typealias d_2 = androidx.compose.ui.text.font.AndroidFontResolveInterceptor
typealias t_2 = androidx.compose.ui.text.font.FontFamilyResolver

typealias a0_2 = androidx.compose.ui.text.font.FontSynthesis
typealias z_2 = androidx.compose.ui.text.font.FontStyle

/** Resource font loading from API 26. */
object j0_2 {
    @JvmField val a = Loader()
    class Loader {
        fun a(context: Context, font: ResourceFont): Typeface = context.resources.getFont(font.a)
    }
}

/** Typeface.create with an exact weight and italic flag (API 28). */
object m0 {
    @JvmField val a = Api28()
    class Api28 {
        fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)
    }
}
