// Stand-in for the OTP code input's state: one cell per digit.
package codeinput

class CodeInputState(size: Int) {
    @JvmField val cells = Cells(size)

    class Cells(size: Int) {
        @JvmField val values = MutableList(size) { "" }

        /** Stores [text] one character per cell from [index] on ("" clears the cell); returns the cells filled. */
        fun put(index: Int, text: String): Int {
            if (text.isEmpty()) {
                values[index] = ""
                return 0
            }
            var filled = 0
            while (filled < text.length && index + filled < values.size) {
                values[index + filled] = text[filled].toString()
                filled++
            }
            return filled
        }
    }
}
