// Stand-in for the OTP entry screen's state and the callback that keeps the code field's measured height.
package entry

import androidx.compose.runtime.MutableState
import codeinput.CodeInputState

class EntryScreenState(@JvmField val codeState: CodeInputState)

/** kind 1: writes the height (px, low 32 bits of the packed size) into the state. */
@Suppress("UNCHECKED_CAST")
class EntrySizeCallback(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        if (kind == 1) (state as MutableState<Any?>).value = ((size as Long) and 0xffffffffL).toInt()
    }
}
