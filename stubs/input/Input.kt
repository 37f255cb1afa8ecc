// Stand-in for Compose ui-text input: TextFieldValue, the edit buffer and its commands (commit, delete around), EditProcessor, TextInputSession, ImeAction box, OffsetMapping.
package input

import textlayout.AnnotatedText

private fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
private fun startOf(range: Long): Int = (range shr 32).toInt()
private fun endOf(range: Long): Int = (range and 0xffffffffL).toInt()

/** TextFieldValue: text, packed selection (start high, end low), composition or null. */
data class FieldValue(@JvmField val text: AnnotatedText, @JvmField val selection: Long, @JvmField val composition: Long? = null) {
    companion object {
        /** copy$default: mask bit 1 keeps the text, 2 the selection; the composition is kept. */
        @JvmStatic fun copyOf(value: FieldValue, text: AnnotatedText, selection: Long, mask: Int): FieldValue =
            FieldValue(if (mask and 1 != 0) value.text else text, if (mask and 2 != 0) value.selection else selection, value.composition)
    }
}

/** EditingBuffer: the text and a selection that commands change. */
class EditBuffer(value: FieldValue) {
    val text = StringBuilder(value.text.text)
    var selectionStart = minOf(startOf(value.selection), endOf(value.selection))
    var selectionEnd = maxOf(startOf(value.selection), endOf(value.selection))

    /**
     * Composition is always dropped here; Compose's EditProcessor carries the buffer's composition
     * into the new value.
     */
    fun toValue(): FieldValue = FieldValue(AnnotatedText(text.toString()), pack(selectionStart, selectionEnd))
}

interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}

/** CommitTextCommand: replaces the selection; the cursor goes relative to the new text. */
class CommitText(@JvmField val text: String, @JvmField val newCursorPosition: Int) : EditCommand {
    /**
     * Always replaces the selection; Compose's CommitTextCommand replaces the composition instead
     * when one exists.
     */
    override fun applyTo(buffer: EditBuffer) {
        val start = buffer.selectionStart
        buffer.text.replace(start, buffer.selectionEnd, text)
        val cursor = if (newCursorPosition > 0) start + text.length + newCursorPosition - 1 else start + newCursorPosition
        val at = cursor.coerceIn(0, buffer.text.length)
        buffer.selectionStart = at
        buffer.selectionEnd = at
    }
}

/** DeleteSurroundingTextCommand: deletes characters before and after the selection. */
class DeleteSurrounding(@JvmField val before: Int, @JvmField val after: Int) : EditCommand {
    override fun applyTo(buffer: EditBuffer) {
        val end = buffer.selectionEnd
        buffer.text.delete(end, minOf(end + after, buffer.text.length))
        val start = maxOf(0, buffer.selectionStart - before)
        buffer.text.delete(start, buffer.selectionStart)
        buffer.selectionEnd = start + (buffer.selectionEnd - buffer.selectionStart)
        buffer.selectionStart = start
    }
}

/** EditProcessor: applies commands to the current value and keeps the result. */
class CommandProcessor(var value: FieldValue) {
    fun apply(commands: List<*>): FieldValue {
        val buffer = EditBuffer(value)
        commands.forEach { (it as EditCommand).applyTo(buffer) }
        value = buffer.toValue()
        return value
    }
}

/** TextInputSession: the value last pushed to the IME. */
class EditSession {
    var state: FieldValue? = null
        private set

    /**
     * Only stores newValue and ignores oldValue; Compose's TextInputSession forwards both to the
     * platform input service while open.
     */
    fun updateState(oldValue: FieldValue?, newValue: FieldValue) {
        state = newValue
    }
}

class ImeActionBox(@JvmField val action: Int)

/** OffsetMapping of a visual transformation. */
fun interface PositionMapping {
    fun originalToTransformed(offset: Int): Int
}
