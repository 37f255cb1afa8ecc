// Stand-in for Compose UI text fonts under their short names (g2.*): resource font loading (j0_2) and Typeface.create by weight (m0).
package g2

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.ResourceFont

/** Resource font loading from API 26. */
object j0_2 {
    @JvmField val a = Loader()
    class Loader {
        fun load(context: Context, font: ResourceFont): Typeface = context.resources.getFont(font.resId)
    }
}

/** Typeface.create with an exact weight and italic flag (API 28). */
object m0 {
    @JvmField val a = Api28()
    class Api28 {
        fun create(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)
    }
}
