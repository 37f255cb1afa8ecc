// Stand-in for Compose UI's Modifier.focusRequester under its R8 name (androidx.compose.ui.focus.a_2.k).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusRequesterElement(@JvmField val requester: d1.m_2) : Modifier.Element

object a_2 {
    @JvmStatic fun k(modifier: Modifier, requester: d1.m_2): Modifier = modifier.then(FocusRequesterElement(requester))
}
