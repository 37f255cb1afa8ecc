// Stand-in for the OTP code field composable: a node holding the cells, enabled flag and error text.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import codeinput.CodeInputState

object CodeWidgets {
    @JvmStatic
    fun codeField(focusRequester: FocusRequester, state: CodeInputState, enabled: Boolean, error: Throwable?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val node = (composer as ComposerImpl).emit("CodeField", error?.message, modifier, enabled)
        node.props["modifier"] = modifier
        node.props["cells"] = state.cells.values
        node.props["focusRequester"] = focusRequester
    }
}
