// Stand-in for Compose foundation's text undo manager: its stack node and the undo/redo stacks with stored characters.
package history

import input.FieldValue

class StackNode(@JvmField val next: StackNode?, @JvmField val value: Any?)

class UndoHistory {
    @JvmField var undoStack: StackNode? = null
    @JvmField var redoStack: StackNode? = null
    @JvmField var storedCharacters = 0

    /** Records [value]; a change of selection only replaces the top snapshot. */
    fun snapshot(value: FieldValue) {
        val top = undoStack
        if (top != null && (top.value as FieldValue).text == value.text) {
            undoStack = StackNode(top.next, value)
            return
        }
        undoStack = StackNode(top, value)
        redoStack = null
        // Nothing is trimmed here, while Compose drops the oldest undo entries past its character
        // limit.
        storedCharacters += value.text.text.length
    }
}
