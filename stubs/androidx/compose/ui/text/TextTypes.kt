// Stand-in for Compose UI text names served by the text-layout stand-in: AnnotatedString and TextLayoutResult, plus TextRange.
package androidx.compose.ui.text

typealias AnnotatedString = textlayout.AnnotatedText
typealias TextLayoutResult = textlayout.LayoutResult

/**
 * Negative ends are accepted here; Compose's TextRange requires both to be non-negative.
 */
data class TextRange(val start: Int, val end: Int) {
    val collapsed: Boolean get() = start == end
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
}
