/*
 * Compose helpers in explicit-composer form: each takes the composer and changed flags, emits or
 * remembers through ComposerImpl, and attaches callbacks to the emitted node as props. Defaults
 * follow a mask whose bit 1 swaps a parameter for its default, as rememberSheetState and
 * handleBack show.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.theme.ThemeLocals
import kotlinx.coroutines.flow.StateFlow

/** A modal sheet's value (hidden, expanded or half expanded). */
class SheetValueState(var value: ModalBottomSheetValue) {
    /**
     * True for Expanded and HalfExpanded.
     */
    val isVisible get() = value != ModalBottomSheetValue.Hidden
}

object SheetHelpers {
    /** rememberModalBottomSheetState(initial, confirm) in $default form: mask bit 1 starts Hidden. */
    fun rememberSheetState(initial: ModalBottomSheetValue?, confirmChange: Any?, composer: Composer, changed: Int, mask: Int): SheetValueState {
        // rememberedValue returns whatever occupies this slot; anything other than a
        // SheetValueState leads to a fresh state being stored.
        val kept = composer.rememberedValue()
        // An already remembered value wins, so later initial values never change an existing sheet
        // state.
        if (kept is SheetValueState) return kept
        // With mask 1 the sheet starts Hidden whatever initial is. With mask 0 and Expanded it
        // starts Expanded, and with a null initial the !! throws.
        return SheetValueState(if (mask and 1 != 0) ModalBottomSheetValue.Hidden else initial!!).also { composer.updateRememberedValue(it) }
    }

    /** Runs [block] with [style] provided as the current style. */
    fun provideStyle(block: Function1<*, *>, style: Any?, composer: Composer, changed: Int) {
        val locals = (composer as ComposerImpl).locals
        // Checked separately from put, since a previous null cannot tell a missing key from a
        // stored null.
        val had = locals.containsKey(ThemeLocals.LocalStyle)
        val previous = locals.put(ThemeLocals.LocalStyle, style)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as Function1<Any?, Any?>).invoke(style)
        } finally {
            // Restores in finally, so an exception from block still leaves the old style, or no
            // style, in place.
            if (had) locals[ThemeLocals.LocalStyle] = previous else locals.remove(ThemeLocals.LocalStyle)
        }
    }
}

object Headers {
    /** A screen header showing [title]. */
    fun header(title: String, subtitle: String?, showBack: Boolean, composer: Composer, changed: Int, mask: Int) {
        (composer as ComposerImpl).emit("Header", title, null)
    }
}

object Components {
    /** A modal bottom sheet: its content shows while the sheet is not hidden; [onDismiss] is kept on the node. */
    fun modalSheet(state: SheetValueState, modifier: Modifier?, onDismiss: () -> Unit, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, mask: Int) {
        val c = composer as ComposerImpl
        // The node's text is the sheet value's name, such as Hidden, and content runs with the
        // composer and 0 only while the sheet is visible.
        c.emitContainer("ModalSheet", state.value.name, modifier, true) { if (state.isVisible) content.invoke(c, 0) }.props["onDismiss"] = onDismiss
    }

    /** A field label. */
    fun labelText(changed: Int, composer: Composer, modifier: Modifier, text: String) {
        (composer as ComposerImpl).emit("Label", text, modifier)
    }
}

object ComposeCalls {
    /** collectAsState(): i0.n1_2.collectAsState starting at the flow's current value. */
    fun collectState(flow: StateFlow<*>, composer: Composer): State<Any?> = i0.n1_2.collectAsState(flow, flow.value, null, composer as ComposerImpl, 0)

    /** A full-screen overlay. */
    fun overlay(composer: Composer, changed: Int) {
        (composer as ComposerImpl).emit("Overlay", null, null)
    }
}

object BackHandling {
    /** BackHandler(enabled, onBack) in $default form: mask bit 1 makes it enabled. */
    fun handleBack(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, mask: Int) {
        (composer as ComposerImpl).emit("BackHandler", null, null, mask and 1 != 0 || enabled).props["onBack"] = onBack
    }
}

/** A section's title. */
class SectionSpec(val title: String)

/** Scroll position of a section. */
class ScrollHolder(var position: Int = 0)

object Sections {
    /** A titled section holding [content]. */
    fun section(spec: SectionSpec, scroll: ScrollHolder, enabled: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as ComposerImpl
        // Content runs inside the container with the composer and changed 0.
        @Suppress("UNCHECKED_CAST")
        c.emitContainer("Section", spec.title, null, enabled) { (content as Function2<Any?, Any?, Any?>).invoke(c, 0) }
    }
}

object ActionRows {
    /** A clickable row showing [text]. */
    fun actionRow(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emit("ActionRow", text, modifier, enabled).props["onClick"] = onClick
    }
}
