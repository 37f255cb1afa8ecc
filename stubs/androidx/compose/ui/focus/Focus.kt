// Stand-in for Compose UI focus: FocusState, FocusRequester, FocusDirection, the FocusManager that moves focus, onFocusChanged and focusRequester (also under the short name focus.a_2).
package androidx.compose.ui.focus

import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier

interface FocusState {
    val isFocused: Boolean
}

/** Asks for focus; requestFocus tells the listener that took it. */
class FocusRequester {
    var onFocus: ((FocusState) -> Unit)? = null
    /**
     * requestFocus here only calls onFocus with a focused state and moves no focus between nodes,
     * unlike Compose.
     */
    fun requestFocus() { onFocus?.invoke(object : FocusState { override val isFocused = true }) }
}

enum class FocusDirection { Next, Previous, Up, Down, Left, Right }

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: FocusDirection): Boolean
}

/** onFocusChanged(listener): kept on the modifier chain as "onFocusChanged". */
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(HintElement("onFocusChanged", onFocusChanged))

class FocusRequesterElement(@JvmField val requester: d1.m_2) : Modifier.Element

object a_2 {
    @JvmStatic fun focusRequester(modifier: Modifier, requester: d1.m_2): Modifier = modifier.then(FocusRequesterElement(requester))
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onFocusChanged(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier = modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)
}
