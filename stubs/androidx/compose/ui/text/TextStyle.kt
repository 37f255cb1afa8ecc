// Stand-in for Compose UI text styles: TextStyle and SpanStyle hold what the code sets.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

class TextStyle(
    val color: Long = 0L,
    val fontSize: Float = Float.NaN,
    val fontWeight: FontWeight? = null,
    val fontFamily: Any? = null,
    val textAlign: Any? = null,
)

class SpanStyle(val color: Long = 0L)

@RequiresOptIn
annotation class ExperimentalTextApi
