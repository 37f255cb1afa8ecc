// Stand-in for Compose ui-text: AnnotatedString with ranges, MultiParagraph over Android Layouts (paint, hit-test, lines) and TextLayoutResult.
package textlayout

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import drawing.FillStyle
import graphics.Colors
import graphics.DrawCanvas
import graphics.ShaderBrush
import graphics.ShadowStyle
import paragraph.LineLayout
import textstyle.Decoration
import textstyle.TextStyle

class AnnotationRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String)

data class AnnotatedText(@JvmField val text: String, @JvmField val ranges: List<AnnotationRange> = emptyList()) {
    /** Ranges touching [start, end]; a collapsed query hits ranges with start <= offset < end. */
    fun annotations(start: Int, end: Int): List<AnnotationRange> = ranges.filter {
        if (start == end) it.start <= start && start < it.end else it.start < end && start < it.end
    }

    fun taggedAnnotations(start: Int, end: Int, tag: String): List<AnnotationRange> =
        annotations(start, end).filter { it.tag == tag }
}

class TextParagraph(@JvmField val charSequence: CharSequence, @JvmField val lineLayout: LineLayout)

class ParagraphSpan(
    @JvmField val paragraph: TextParagraph,
    private val start: Int,
    @JvmField val endIndex: Int,
    @JvmField val top: Float,
    @JvmField val bottom: Float,
) : kotlin.jvm.internal.k_2.Paragraph {
    override fun getStartIndex(): Int = start
    val layout: Layout get() = paragraph.lineLayout.layout
    fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex
}

class Intrinsics(@JvmField val text: AnnotatedText)

/** Paragraphs laid out one under another; lines are numbered across all of them. */
class MultiLayout(
    @JvmField val intrinsics: Intrinsics,
    @JvmField val paragraphs: List<ParagraphSpan>,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val didExceedMaxLines: Boolean,
) {
    private fun span(offset: Int) = paragraphs[kotlin.jvm.internal.k_2.findParagraphByIndex(offset, paragraphs)]

    private fun locate(line: Int): Pair<ParagraphSpan, Int> {
        var rest = line
        for (p in paragraphs) {
            if (rest < p.layout.lineCount) return p to rest
            rest -= p.layout.lineCount
        }
        // A line index past the last line gives the last line's values in this stub, unlike
        // Compose's MultiParagraph, which throws for a line index outside its range.
        return paragraphs.last() to paragraphs.last().layout.lineCount - 1
    }

    fun lineCount(): Int = paragraphs.sumOf { it.layout.lineCount }

    fun lineForOffset(offset: Int): Int {
        val index = kotlin.jvm.internal.k_2.findParagraphByIndex(offset, paragraphs)
        val before = paragraphs.take(index).sumOf { it.layout.lineCount }
        val p = paragraphs[index]
        return before + p.layout.getLineForOffset(p.toLocalIndex(offset))
    }

    fun lineTop(line: Int): Float = locate(line).let { (p, l) -> p.top + p.layout.getLineTop(l) }
    fun lineBottom(line: Int): Float = locate(line).let { (p, l) -> p.top + p.layout.getLineBottom(l) }
    fun lineStart(line: Int): Int = locate(line).let { (p, l) -> p.startIndex + p.layout.getLineStart(l) }
    fun lineEnd(line: Int): Int = locate(line).let { (p, l) -> p.startIndex + p.layout.getLineEnd(l) }
    fun lineCenter(line: Int): Float = locate(line).let { (p, l) -> p.top + (p.layout.getLineTop(l) + p.layout.getLineBottom(l)) / 2f }
    fun horizontal(offset: Int): Float = span(offset).let { it.layout.getPrimaryHorizontal(it.toLocalIndex(offset)) }

    fun offsetForPosition(x: Float, y: Float): Int {
        val p = paragraphs.firstOrNull { y < it.bottom } ?: paragraphs.last()
        val line = p.layout.getLineForVertical((y - p.top).toInt())
        return p.startIndex + p.layout.getOffsetForHorizontal(line, x)
    }

    companion object {
        /** Lays [text] out, one Android paragraph per line of text, [width] pixels wide. */
        @JvmStatic fun build(text: AnnotatedText, paint: TextPaint, width: Int): MultiLayout {
            var top = 0f
            var start = 0
            val spans = text.text.split('\n').map { piece ->
                val layout = StaticLayout.Builder.obtain(piece, 0, piece.length, TextPaint(paint), width).build()
                val span = ParagraphSpan(TextParagraph(piece, LineLayout(layout)), start, start + piece.length, top, top + layout.height)
                top += layout.height
                start += piece.length + 1
                span
            }
            // didExceedMaxLines is always false in this stub, unlike Compose's MultiParagraph,
            // which reports true when the text needed more lines than its maxLines allowed.
            return MultiLayout(Intrinsics(text), spans, width.toFloat(), top, false)
        }

        /**
         * drawStyle is ignored in this stub, so the paint's own style is used, unlike Compose's
         * MultiParagraph.paint, which applies the given Fill or Stroke draw style.
         */
        @JvmStatic fun paint(multi: MultiLayout, canvas: DrawCanvas, color: Long, shadow: ShadowStyle, decoration: Decoration, drawStyle: FillStyle) {
            for (p in multi.paragraphs) {
                if (color != Colors.unspecified) p.layout.paint.color = Colors.toArgb(color)
                draw(p, canvas, shadow, decoration)
            }
        }

        /**
         * drawStyle is ignored here as well, unlike in Compose.
         */
        @JvmStatic fun paintWithBrush(multi: MultiLayout, canvas: DrawCanvas, brush: ShaderBrush, alpha: Float, shadow: ShadowStyle, decoration: Decoration, drawStyle: FillStyle) {
            for (p in multi.paragraphs) {
                p.layout.paint.shader = brush.shader
                if (!alpha.isNaN()) p.layout.paint.alpha = (alpha * 255).toInt()
                draw(p, canvas, shadow, decoration)
            }
        }

        private fun draw(p: ParagraphSpan, canvas: DrawCanvas, shadow: ShadowStyle, decoration: Decoration) {
            val paint = p.layout.paint
            paint.isUnderlineText = decoration.mask and 1 != 0
            paint.isStrikeThruText = decoration.mask and 2 != 0
            if (shadow.blurRadius > 0f || shadow.offset != 0L) {
                paint.setShadowLayer(shadow.blurRadius, geometry.GeoOffset.x(shadow.offset), geometry.GeoOffset.y(shadow.offset), Colors.toArgb(shadow.color))
            } else {
                paint.clearShadowLayer()
            }
            canvas.save()
            canvas.nativeCanvas.translate(0f, p.top)
            p.layout.draw(canvas.nativeCanvas)
            canvas.restore()
        }
    }
}

/** Overflow: Clip 1, Ellipsis 2, Visible 3. */
class LayoutInput(@JvmField val text: AnnotatedText, @JvmField val style: TextStyle, @JvmField val overflow: Int)

/** TextLayoutResult; [size] is the box, width in the high 32 bits and height in the low 32 bits. */
class LayoutResult(@JvmField val input: LayoutInput, @JvmField val multiParagraph: MultiLayout, @JvmField val size: Long) {
    /** getCursorRect: a zero-width rect at the offset's horizontal position, over its line. */
    fun getCursorRect(offset: Int): androidx.compose.ui.geometry.Rect {
        val line = multiParagraph.lineForOffset(offset)
        val x = multiParagraph.horizontal(offset)
        return androidx.compose.ui.geometry.Rect(x, multiParagraph.lineTop(line), x, multiParagraph.lineBottom(line))
    }

    fun offsetAt(position: Long): Int = multiParagraph.offsetForPosition(geometry.GeoOffset.x(position), geometry.GeoOffset.y(position))
}
