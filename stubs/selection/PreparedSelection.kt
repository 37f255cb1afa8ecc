// Stand-in for Compose foundation's TextFieldPreparedSelection: cursor moves over a field value, by character, word, paragraph, line and page.
package selection

import common.TextBreaks
import input.CommitText
import input.EditCommand
import input.FieldValue
import java.text.Bidi
import java.text.BreakIterator
import textfield.LayoutProxy
import textlayout.LayoutResult

/** The x position kept across vertical moves. */
class SelectionState(@JvmField var cachedX: Float? = null)

class PreparedSelection(
    @JvmField val fieldValue: FieldValue,
    @JvmField val layoutResult: LayoutResult?,
    @JvmField val layoutProxy: LayoutProxy?,
    @JvmField val selectionState: SelectionState,
) {
    @JvmField val annotatedText = fieldValue.text
    private val text get() = annotatedText.text
    private val original = fieldValue.selection
    @JvmField var selection: Long = fieldValue.selection
    val end: Int get() = (selection and 0xffffffffL).toInt()
    private val min get() = minOf((selection shr 32).toInt(), end)
    private val max get() = maxOf((selection shr 32).toInt(), end)

    fun setSelection(start: Int, end: Int) {
        selection = (start.toLong() shl 32) or end.toLong()
    }

    fun isLtr(): Boolean = text.isEmpty() || Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).baseIsLeftToRight()

    fun precedingCharIndex(): Int = TextBreaks.findPrecedingBreak(end, text)
    fun followingCharIndex(): Int = TextBreaks.findFollowingBreak(end, text)

    /** End of the word after the cursor, or the text length. */
    fun nextWordOffset(): Int? {
        val words = BreakIterator.getWordInstance().apply { setText(annotatedText.text) }
        var at = end
        while (at < text.length) {
            at = words.following(at)
            if (at == BreakIterator.DONE) return text.length
            if (Character.isLetterOrDigit(text[at - 1])) return at
        }
        return text.length
    }

    /** Start of the word before the cursor, or 0. */
    fun previousWordOffset(): Int? {
        val words = BreakIterator.getWordInstance().apply { setText(annotatedText.text) }
        var at = end
        while (at > 0) {
            at = words.preceding(at)
            if (at == BreakIterator.DONE) return 0
            if (at < text.length && Character.isLetterOrDigit(text[at])) return at
        }
        return 0
    }

    fun lineStartOf(offset: Int): Int =
        layoutResult?.multiParagraph?.let { it.lineStart(it.lineForOffset(offset)) } ?: (text.lastIndexOf('\n', offset - 1) + 1)

    fun lineEndOf(offset: Int): Int =
        layoutResult?.multiParagraph?.let { it.lineEnd(it.lineForOffset(offset)) } ?: text.indexOf('\n', offset).let { if (it < 0) text.length else it }

    private fun moveTo(offset: Int) {
        selectionState.cachedX = null
        if (text.isNotEmpty()) setSelection(offset, offset)
    }

    fun moveToNextParagraph() = moveTo(text.indexOf('\n', max + 1).let { if (it < 0) text.length else it })
    fun moveToPreviousParagraph() = moveTo(if (min < 2) 0 else text.lastIndexOf('\n', min - 2) + 1)
    fun moveToLineStart() = moveTo(lineStartOf(min))
    fun moveToLineEnd() = moveTo(lineEndOf(max))

    /** Offset [lines] lines up or down at the kept x position. */
    fun verticalLineOffset(layout: LayoutResult, lines: Int): Int {
        val multi = layout.multiParagraph
        val line = multi.lineForOffset(end) + lines
        if (line < 0) return 0
        if (line >= multi.lineCount()) return text.length
        val x = selectionState.cachedX ?: multi.horizontal(end)
        selectionState.cachedX = x
        return multi.offsetForPosition(x, multi.lineCenter(line))
    }

    /** Offset one visible page up (-1) or down (1). */
    fun pageOffset(proxy: LayoutProxy, pages: Int): Int {
        val multi = proxy.value.multiParagraph
        val y = multi.lineCenter(multi.lineForOffset(end)) + pages * proxy.viewportHeight
        if (y < 0f) return 0
        if (y >= multi.height) return text.length
        return multi.offsetForPosition(multi.horizontal(end), y)
    }

    /** A selected range is deleted; a cursor deletes what [command] gives, or nothing when it gives null. */
    fun deletionCommands(command: (PreparedSelection) -> Any?): List<*>? =
        if (min != max) listOf(CommitText("", 0)) else (command(this) as EditCommand?)?.let { listOf(it) }

    /** Keeps the original selection's start, so the move extends the selection. */
    fun selectMovement() {
        if (text.isNotEmpty()) selection = (original and -0x100000000L) or (selection and 0xffffffffL)
    }
}
