// Stand-in for Compose foundation's clickable modifier (a_2.clickable): the element a click is sent to.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** The clickable element: click() runs onClick while enabled. */
class ClickableElement(
    @JvmField val source: b0.m_2?, @JvmField val indication: Any?, @JvmField val enabled: Boolean,
    @JvmField val label: String?, @JvmField val role: z1.g_2?, @JvmField val onClick: Function0<Unit>?,
) : Modifier.Element {
    /**
     * onClick runs directly, and no press interactions are sent to the source.
     */
    fun click() { if (enabled) onClick?.invoke() }
}
