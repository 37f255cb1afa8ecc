package app.platform.services

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/**
 * Bounds the height to the height of [minLines] (minimum) and [maxLines] (maximum) lines of
 * [textStyle].
 */
class SpanSizeModifier(
    val minLines: Int,
    val maxLines: Int,
    val textStyle: TextStyle
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(p1: Modifier): Modifier {
        com.bumptech.glide.d_2.validateMinMaxLines(minLines, maxLines)
        // With a minimum of one line and no maximum, neither bound applies, so no text is measured
        // and no size modifier is added.
        if (minLines == 1 && maxLines == Int.MAX_VALUE) {
            return Modifier
        }
        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val layoutDirection = LocalLayoutDirection.current
        val resolvedStyle: TextStyle = remember(textStyle, layoutDirection) {
            com.bumptech.glide.e_2.resolveDefaults(textStyle, layoutDirection)
        }
        // Reading typeface.value as a key below makes both heights re-measure when the resolved
        // font changes.
        val typeface: State<Any> = remember(fontFamilyResolver, resolvedStyle) {
            fontFamilyResolver.resolve(
                resolvedStyle.fontFamily,
                resolvedStyle.fontWeight ?: FontWeight.Normal,
                resolvedStyle.fontStyle ?: FontStyle.Normal,
                resolvedStyle.fontSynthesis ?: FontSynthesis.All
            )
        }
        // The measured size is packed into a Long; the low 32 bits hold the height.
        val firstLineHeight = remember(density, fontFamilyResolver, textStyle, layoutDirection, typeface.value) {
            (computeTextSize(resolvedStyle, density, fontFamilyResolver, SampleText, 1) and 0xffffffffL).toInt()
        }
        val twoLinesHeight = remember(density, fontFamilyResolver, textStyle, layoutDirection, typeface.value) {
            val text = SampleText
            (computeTextSize(resolvedStyle, density, fontFamilyResolver, text + "\n" + text, 2) and 0xffffffffL).toInt()
        }
        val lineHeight = twoLinesHeight - firstLineHeight
        val minHeight: Int? = if (minLines == 1) null else (minLines - 1) * lineHeight + firstLineHeight
        // With a 20 px first line and 16 px per further line, minLines 3 gives a minimum of
        // 2 × 16 + 20 = 52 px and maxLines 4 a maximum of 68 px. minLines 1 or maxLines
        // Int.MAX_VALUE leaves that side unspecified.
        val maxHeight: Int? = if (maxLines != Int.MAX_VALUE) (maxLines - 1) * lineHeight + firstLineHeight else null
        return androidx.compose.foundation.layout.c_2.heightIn(
            Modifier,
            if (minHeight != null) with(density) { minHeight.toDp() } else Dp.Unspecified,
            if (maxHeight != null) with(density) { maxHeight.toDp() } else Dp.Unspecified
        )
    }
}
