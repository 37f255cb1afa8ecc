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
 * Bounds the height to the height of [start] (minimum) and [count] (maximum) lines of [gridInfo].
 */
class SpanSizeModifier(
    val start: Int,
    val count: Int,
    val gridInfo: TextStyle
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(p1: Modifier): Modifier {
        com.bumptech.glide.d_2.validateMinMaxLines(start, count)
        // With a minimum of one line and no maximum, neither bound applies, so no text is measured
        // and no size modifier is added.
        if (start == 1 && count == Int.MAX_VALUE) {
            return Modifier
        }
        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val layoutDirection = LocalLayoutDirection.current
        val resolvedStyle: TextStyle = remember(gridInfo, layoutDirection) {
            com.bumptech.glide.e_2.resolveDefaults(gridInfo, layoutDirection)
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
        val firstLineHeight = remember(density, fontFamilyResolver, gridInfo, layoutDirection, typeface.value) {
            (computeTextSize(resolvedStyle, density, fontFamilyResolver, SampleText, 1) and 0xffffffffL).toInt()
        }
        val twoLinesHeight = remember(density, fontFamilyResolver, gridInfo, layoutDirection, typeface.value) {
            val text = SampleText
            (computeTextSize(resolvedStyle, density, fontFamilyResolver, text + "\n" + text, 2) and 0xffffffffL).toInt()
        }
        val lineHeight = twoLinesHeight - firstLineHeight
        val minHeight: Int? = if (start == 1) null else (start - 1) * lineHeight + firstLineHeight
        // With the numbers above, start 3 gives a minimum of 2 × 16 + 20 = 52 px and count 4 a
        // maximum of 68 px. Start 1 or count Int.MAX_VALUE leaves that side unspecified.
        val maxHeight: Int? = if (count != Int.MAX_VALUE) (count - 1) * lineHeight + firstLineHeight else null
        return androidx.compose.foundation.layout.c_2.g(
            Modifier,
            if (minHeight != null) with(density) { minHeight.toDp() } else Dp.Unspecified,
            if (maxHeight != null) with(density) { maxHeight.toDp() } else Dp.Unspecified
        )
    }
}
