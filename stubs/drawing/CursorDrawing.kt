// Stand-in for Compose foundation's cursor drawing: draws the content, then a 2.dp cursor line at the selection start.
package drawing

import app.platform.services.TextInputState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.floor

/** kind 1: the text field cursor, at alpha [cursorAlpha] (0..1), kept inside the field's width. */
class CursorDrawing(
    private val cursorAlpha: Animatable<Float, AnimationVector1D>, private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue, private val state: TextInputState, private val brush: Brush, private val kind: Int
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val alpha = cursorAlpha.value.coerceIn(0f, 1f)
        if (alpha == 0f) return
        val width = 2 * scope.density
        val half = floor(width) / 2f
        val rect = state.layoutResult?.value?.getCursorRect(offsetMapping.originalToTransformed(value.selection.start)) ?: Rect.Zero
        val x = (rect.left + half).coerceAtMost(scope.width - half)
        scope.drawLine(brush, x, rect.top, x, rect.bottom, width, alpha)
    }
}
