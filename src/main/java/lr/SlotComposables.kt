/*
 * Slot composables called with an untyped composer, which each casts to ComposerImpl, so anything
 * else throws ClassCastException. Each emits one node, and a null modifier falls back to Modifier.
 */
package lr

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** The form composables of the content slots: each emits its node. */
object SlotComposables {
    /** Tabs: the tab's label; clicking it hands the tab to onClick. */
    @JvmStatic
    fun Tab(tab: lk.q_2, onClick: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // tab.a.resolve gets the Context read from LocalContext; the click hands onClick the whole
        // tab, not its resolved label.
        composerImpl.emit("Tab", tab.a.resolve(composerImpl.consume(androidx.compose.ui.platform.LocalContext) as android.content.Context), Modifier, tab.c).props["onClick"] = { onClick.invoke(tab) }
    }

    /** A checkbox row: clicking it hands the toggled value to onChange. */
    @JvmStatic
    fun LabeledCheckbox(checked: Boolean, onChange: Function1<Any?, Any?>, label: String, enabled: Boolean, modifier: Modifier?, composer: Any?, changed: Int, defaults: Int) {
        val node = (composer as ComposerImpl).emit("Checkbox", label, modifier ?: Modifier, enabled)
        node.props["checked"] = checked
        // checked is captured from this call, so a click reports its inverse: a box shown checked
        // sends false.
        node.props["onClick"] = { onChange.invoke(!checked) }
    }

    /** The sheet content: its title and completion state, scrolled by [scroll]. */
    @JvmStatic
    fun SheetContent(header: lk.p6_2, state: fl.d2_2, modifier: Modifier?, scroll: z.u2_2, composer: Any?, changed: Int, defaults: Int) {
        // The text is the title and the state's name joined by one space, so "Pay" and "Done" give
        // "Pay Done".
        val node = (composer as ComposerImpl).emit("SheetContent", "${header.title} ${state.name}", modifier ?: Modifier)
        node.props["scroll"] = scroll
    }

    /** The overlay's message. */
    @JvmStatic
    fun Overlay(scope: Any?, overlay: el.OverlayMessage, composer: Any?, changed: Int) {
        (composer as ComposerImpl).emit("Overlay", overlay.message, Modifier)
    }
}
