// Stand-in for Compose foundation's clickable modifier under its R8 name (androidx.compose.foundation.a_2.i): the element a click is sent to.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** The clickable element: click() runs onClick while enabled. */
class ClickableElement(
    @JvmField val source: b0.m_2?, @JvmField val indication: Any?, @JvmField val enabled: Boolean,
    @JvmField val label: String?, @JvmField val role: z1.g_2?, @JvmField val onClick: Function0<Unit>?,
) : Modifier.Element {
    fun click() { if (enabled) onClick?.invoke() }
}

object a_2 {
    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun i(modifier: Modifier, source: b0.m_2?, indication: Any?, enabled: Boolean, label: String?, role: z1.g_2?, onClick: Function0<Unit>?): Modifier =
        modifier.then(ClickableElement(source, indication, enabled, label, role, onClick))
}
