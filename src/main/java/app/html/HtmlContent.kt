package app.html

import android.text.Spanned

/** Text parsed from HTML, with its styles and links kept as spans. */
class HtmlContent(val text: Spanned)
