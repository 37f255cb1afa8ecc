// Stand-in for Compose foundation text's tap-and-press pointer block under its short name (i0.c2_2): press and release of the pointer events it is given.
package i0

import androidx.compose.runtime.MutableState

/** Handles the events ("press", "release" or "cancel") passed as its first argument. */
class c2_2(
    private val scope: Any?, private val pressed: MutableState<Any?>, private val source: b0.m_2,
    private val onTap: androidx.compose.runtime.State<Any?>, private val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(events: Any?, p2: Any?): Any? {
        for (event in events as List<String>) {
            val press = pressed.value
            when (event) {
                "press" -> { val p = PressInteraction(); source.tryEmit(p); pressed.value = p }
                else -> if (press != null) {
                    source.tryEmit(if (event == "release") "Release" else "Cancel")
                    pressed.value = null
                    if (event == "release") (onTap.value as Function1<Any?, Any?>).invoke(null)
                }
            }
        }
        return Unit
    }
}

/** PressInteraction.Press. */
class PressInteraction
