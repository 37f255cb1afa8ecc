/*
 * Keeps the state that a text field's cursor and scrolling read, and measures the field. The
 * scroll layouts measure content unbounded along one axis and clip it to the incoming constraint.
 * They then pass placement to LayoutLambda with their ScrollerPosition, whose update makes the
 * offset follow the cursor within 0 to content minus container. computeTextSize lays text out with
 * Android's StaticLayout and packs width and height into one long.
 */
package app.platform.services

import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamilyResolver
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

/** The owner of a pointer-input block: it receives the changes of each pointer event. */
fun interface ChangeCollector {
    fun onChanges(changes: List<PointerInputChange>)
}

/** The last text layout of a field. */
class LayoutResultHolder(@JvmField val value: TextLayoutResult)

/** What the cursor reads of a text field: whether it has focus and its last layout. */
class TextInputState(@JvmField var focused: Boolean = false, @JvmField var layoutResult: LayoutResultHolder? = null) {
    fun hasFocus(): Boolean = focused
}

/** Blinks the cursor: alpha 1 for half a second, 0 for the other half, for as long as it runs. */
class CursorAlphaAnimation(private val cursorAlpha: Animatable<Float, AnimationVector1D>, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Holding 1 until 499 ms and 0 from 500 ms makes the switch a step rather than a fade.
        val blink = KeyframesSpec.KeyframesSpecConfig<Float>().apply {
            durationMillis = 1000
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        }
        // The repeat is infinite, so animateTo suspends until the coroutine is cancelled; the
        // keyframes, not the 0f target, set the values.
        cursorAlpha.animateTo(0f, InfiniteRepeatableSpec(KeyframesSpec(blink)))
    }
}

/** The scroll offset of a single-line (horizontal) or multi-line (vertical) text field. */
class ScrollerPosition(initialOffset: Float = 0f) {
    val offsetState = mutableFloatStateOf(initialOffset)
    /**
     * Content minus container; this is negative when the content fits, so 80 in a 100 container
     * gives -20.
     */
    var maximum = 0f
        private set
    /**
     * Starts at Rect.Zero, so a first cursor at left 0 and top 0 counts as unmoved.
     */
    private var previousCursorRect = Rect.Zero

    /**
     * Moves the offset just enough to bring the cursor into the [containerSize] window over content
     * [contentSize] long, when the cursor moved; the offset stays within 0..content - container.
     */
    fun update(orientation: Orientation, cursorRect: Rect, containerSize: Int, contentSize: Int) {
        val difference = (contentSize - containerSize).toFloat()
        maximum = difference
        if (cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
            val vertical = orientation == Orientation.Vertical
            val cursorStart = if (vertical) cursorRect.top else cursorRect.left
            val cursorEnd = if (vertical) cursorRect.bottom else cursorRect.right
            val start = offsetState.floatValue
            val end = start + containerSize
            offsetState.floatValue += when {
                // Cursor past the window end: with container 100, offset 0 and cursor 150..152,
                // the offset grows by 52, so the window ends at 152.
                cursorEnd > end -> cursorEnd - end
                // Cursor starting before the window and longer than it: the ends are aligned, so
                // offset 50, container 100 and cursor 20..140 give offset 40.
                cursorStart < start && cursorEnd - cursorStart > containerSize -> cursorEnd - end
                // Cursor before the window start: offset 50 with cursor 30..32 moves the offset to
                // 30.
                cursorStart < start -> cursorStart - start
                else -> 0f
            }
            previousCursorRect = cursorRect
        }
        // Clamped on every call, so content shrinking to 90 in a 100 container resets the offset
        // to 0.
        offsetState.floatValue = offsetState.floatValue.coerceIn(0f, maxOf(0f, difference))
    }
}

/** A single-line field's content, measured at any width and shown through a window as wide as the field. */
class HorizontalScrollLayout(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> LayoutResultHolder?
) {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Unbounded width lets single-line text measure at full length; 500 px of text in a 200 px
        // field is laid out 200 wide.
        val placeable = measurable.measure(constraints.copy(maxWidth = Int.MAX_VALUE))
        val width = minOf(placeable.width, constraints.maxWidth)
        return scope.layout(width, placeable.height) { LayoutLambda(scope, this@HorizontalScrollLayout, placeable, width, 0).invoke(this) }
    }
}

/** A multi-line field's content, measured at any height and shown through a window as tall as the field. */
class VerticalScrollLayout(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> LayoutResultHolder?
) {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // Same as the horizontal layout but along the height, passing 1 where the horizontal
        // layout passes 0.
        val placeable = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
        val height = minOf(placeable.height, constraints.maxHeight)
        return scope.layout(placeable.width, height) { LayoutLambda(scope, this@VerticalScrollLayout, placeable, height, 1).invoke(this) }
    }
}

/** The text measured for a line height: ten capital H. */
const val SampleText = "HHHHHHHHHH"

/**
 * Lays [text] out in [style] (size in sp, at the density's scale) on at most [maxLines] lines and
 * packs the size as width shl 32 or height, in whole pixels.
 */
fun computeTextSize(style: TextStyle, density: Density, fontFamilyResolver: FontFamilyResolver, text: String, maxLines: Int): Long {
    val paint = TextPaint()
    // An unset (NaN) size falls back to 14; size 16 at fontScale 1.5 and density 2 gives 48 px.
    paint.textSize = (if (style.fontSize.isNaN()) 14f else style.fontSize) * density.fontScale * density.density
    // A null weight, style or synthesis falls back to Normal, Normal or All, and the result is
    // cast to Typeface.
    paint.typeface = fontFamilyResolver.resolve(
        style.fontFamily, style.fontWeight ?: FontWeight.Normal, style.fontStyle ?: FontStyle.Normal, style.fontSynthesis ?: FontSynthesis.All
    ).value as Typeface
    // A width of 1 shl 20 (1048576 px) means lines break only at newlines or past that width.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 1 shl 20).setMaxLines(maxLines).build()
    val lines = minOf(layout.lineCount, maxLines)
    // maxLines must be at least 1, because with 0 the range is empty and maxOf throws
    // NoSuchElementException. Widths round up, so 123.4 becomes 124.
    val width = ceil((0 until lines).maxOf { layout.getLineWidth(it) }).toLong()
    val height = layout.getLineBottom(lines - 1).toLong()
    // The mask keeps the height in the low 32 bits; read the values back with shr 32 and with and
    // 0xffffffff, for example 124 and 56.
    return (width shl 32) or (height and 0xffffffffL)
}

/** The size of one line of the sample text: a text field's minimum size. */
object TextFieldSizes {
    @JvmStatic
    fun computeSizeForDefaultText(style: TextStyle, density: Density, fontFamilyResolver: FontFamilyResolver): Long =
        computeTextSize(style, density, fontFamilyResolver, SampleText, 1)
}
