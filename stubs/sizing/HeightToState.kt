// Stand-in for the OTP screens' size callback that stores a measured height in dp.
package sizing

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** kind 2: writes the height (px, low 32 bits of the packed size) into the state as dp. */
@Suppress("UNCHECKED_CAST")
class HeightToState(private val density: Density, private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        if (kind == 2) (state as MutableState<Any?>).value = Dp(((size as Long) and 0xffffffffL).toInt() / density.density)
    }
}
