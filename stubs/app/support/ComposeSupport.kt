// Stand-in for Compose helpers under the app.support name: TextButton (dialogButton), and pf.f_2's invalidApplier and node update (set).
package app.support

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object ComposeSupport {
    /** TextButton(onClick, modifier, enabled, ..., content): a "Button" node holding its content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dialogButton(onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        val c2 = composer as ComposerImpl
        val isEnabled = if ((defaults and 4) != 0) true else enabled
        c2.emitContainer("Button", null, modifier, isEnabled) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, c2, 0) }.props["onClick"] = onClick
    }

    @JvmStatic fun invalidApplier(): Nothing = pf.f_2.invalidApplier()
    @JvmStatic fun applyUpdate(composer: ComposerImpl, value: Any?, setter: Function2<Any?, Any?, Any?>) = pf.f_2.set(composer, value, setter)
}
