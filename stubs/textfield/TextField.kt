// Stand-in for Compose foundation's text field internals: KeyCommand order, cursor/delete actions, TextFieldState, key input, selection manager (clipboard), rect factory.
package textfield

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Paint
import android.graphics.RectF
import history.UndoHistory
import input.CommandProcessor
import input.DeleteSurrounding
import input.EditSession
import input.FieldValue
import selection.PreparedSelection
import textlayout.AnnotatedText
import textlayout.LayoutResult

/** KeyCommand; the dispatcher branches on the ordinal, so the order is fixed. */
enum class EditKeyCommand {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END,
    LINE_LEFT, LINE_RIGHT, UP, DOWN, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT,
    DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END,
    SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN,
    SELECT_HOME, SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH,
    SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO,
}

/** TextLayoutResultProxy: the layout and the height of the visible box (one page). */
class LayoutProxy(@JvmField val value: LayoutResult, @JvmField val viewportHeight: Float)

/** TextFieldState: the current layout, the selection paint and the IME action callback. */
class FieldState(@JvmField var layout: LayoutProxy?, @JvmField val selectionPaint: Paint) {
    @JvmField var onImeActionPerformed: (Any?) -> Any? = {}
    fun layoutResult(): LayoutProxy? = layout
}

/** Moves and deletions of the text-field key handler, each on a prepared selection. */
object CursorActions {
    @JvmField val moveLeft: (PreparedSelection) -> Any? = { s ->
        val to = if (s.isLtr()) s.precedingCharIndex() else s.followingCharIndex()
        if (to != -1) s.setSelection(to, to)
    }
    @JvmField val moveRight: (PreparedSelection) -> Any? = { s ->
        val to = if (s.isLtr()) s.followingCharIndex() else s.precedingCharIndex()
        if (to != -1) s.setSelection(to, to)
    }
    @JvmField val deletePreviousChar: (PreparedSelection) -> Any? = { s ->
        s.precedingCharIndex().takeIf { it != -1 }?.let { DeleteSurrounding(s.end - it, 0) }
    }
    @JvmField val deleteNextChar: (PreparedSelection) -> Any? = { s ->
        s.followingCharIndex().takeIf { it != -1 }?.let { DeleteSurrounding(0, it - s.end) }
    }
    @JvmField val deletePreviousWord: (PreparedSelection) -> Any? = { s -> s.previousWordOffset()?.let { DeleteSurrounding(s.end - it, 0) } }
    @JvmField val deleteNextWord: (PreparedSelection) -> Any? = { s -> s.nextWordOffset()?.let { DeleteSurrounding(0, it - s.end) } }
    @JvmField val deleteToLineStart: (PreparedSelection) -> Any? = { s -> DeleteSurrounding(s.end - s.lineStartOf(s.end), 0) }
    @JvmField val deleteToLineEnd: (PreparedSelection) -> Any? = { s -> DeleteSurrounding(0, s.lineEndOf(s.end) - s.end) }
}

/** TextFieldSelectionManager: copy, paste and cut through the clipboard. */
class SelectionManager(private val clipboard: ClipboardManager, @JvmField var value: FieldValue, private val onValueChange: (FieldValue) -> Unit) {
    private val start get() = minOf((value.selection shr 32).toInt(), value.selection.toInt())
    private val end get() = maxOf((value.selection shr 32).toInt(), value.selection.toInt())

    private fun update(text: String, cursor: Int) {
        value = FieldValue(AnnotatedText(text), (cursor.toLong() shl 32) or cursor.toLong())
        onValueChange(value)
    }

    fun copy(cancelSelection: Boolean) {
        if (start == end) return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", value.text.text.substring(start, end)))
        if (cancelSelection) update(value.text.text, end)
    }

    fun paste() {
        val pasted = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: return
        update(value.text.text.replaceRange(start, end, pasted), start + pasted.length)
    }

    fun cut() {
        if (start == end) return
        copy(false)
        update(value.text.text.removeRange(start, end), start)
    }
}

/** TextFieldKeyInput: applies command lists, and holds the field's options, undo history and callback. */
class KeyInputHandler(
    @JvmField val state: FieldState,
    @JvmField val selectionManager: SelectionManager,
    private val processor: CommandProcessor,
    private val session: EditSession?,
    @JvmField val singleLine: Boolean,
    @JvmField val imeAction: Int,
    @JvmField val undoHistory: UndoHistory?,
    @JvmField val onValueChange: (Any?) -> Any?,
) {
    fun apply(commands: List<*>) {
        val value = processor.apply(commands)
        session?.updateState(null, value)
        onValueChange(value)
    }
}

object RectFactory {
    /** Rect(offset, size): both packed as float bits (x/width high, y/height low). */
    @JvmStatic fun fromOffsetSize(offset: Long, size: Long): RectF {
        val x = geometry.GeoOffset.x(offset)
        val y = geometry.GeoOffset.y(offset)
        return RectF(x, y, x + geometry.GeoOffset.x(size), y + geometry.GeoOffset.y(size))
    }
}
