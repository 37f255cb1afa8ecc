// Stand-in for Compose UI's TextStyle.copy in its $default form under the app.text name: the base style with the given colour and alignment.
package app.text

import androidx.compose.ui.text.TextStyle

object TextStyleSpec {
    @JvmStatic
    fun copyWith(mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, a: Any?, base: TextStyle, b: Any?, c: Any?, d: Any?, align: Any?, e: Any?): TextStyle =
        TextStyle(color, base.fontSize, base.fontWeight, base.fontFamily, align)
}
