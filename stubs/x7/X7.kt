// Stand-in for AndroidX core's HtmlCompat under its short name (x7.g_2: fromHtml, legacy mode).
package x7

import android.text.Html
import android.text.Spanned

object g_2 {
    @JvmStatic fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
