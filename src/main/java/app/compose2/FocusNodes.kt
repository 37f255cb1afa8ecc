/*
 * Holds the state of a focusable element's modifier nodes: focus semantics, focus interactions,
 * pinning and focused-bounds reporting. Each node keeps its own focus flag rather than sharing
 * one. PinnableContainerReader stores the pinnable container local into a shared ref instead of
 * returning it.
 */
package app.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.interaction.InteractionSourceRef
import app.interaction.RequesterAdd
import app.lazy.PinHandle
import app.node.LayoutCoordinatesRef
import app.node.ModifierNodeBase
import app.observe.ObservableLib
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The focusable node's semantics: reports whether it is focused. */
class FocusSemanticsNode : ModifierNodeBase() {
    var isFocused = false

    fun applySemantics(config: SemanticsPropertyReceiver) {
        // The flag is read only when semantics are applied, so a later focus change shows only
        // once semantics are applied again.
        config.properties["Focused"] = isFocused
    }
}

/** Emits the focus interactions of the focusable node; focusInteraction is the one still open. */
class FocusInteractionNode : ModifierNodeBase() {
    var interactionSource: InteractionSourceRef? = null
    var focusInteraction: RequesterAdd? = null

    fun emit(source: InteractionSourceRef, interaction: Any) {
        // The non-suspending emit is tried first; only when it refuses is a coroutine launched in
        // the node's scope to emit with suspension.
        if (!source.tryEmit(interaction)) {
            coroutineScope().launch { source.emit(interaction) }
        }
    }
}

/** Holds the pinned handle while the node is focused. */
class PinnableNode : ModifierNodeBase() {
    var pinHandle: PinHandle? = null
    var isFocused = false
}

/** Tells the focused-bounds observer where the focused node is. */
class FocusedBoundsNode : ModifierNodeBase() {
    var isFocused = false
    var coordinates: LayoutCoordinatesRef? = null

    fun onAttach(coordinator: LayoutCoordinatesRef) {
        // The coordinates are stored whether or not the node is focused; the observer is told only
        // when focused and valid, and a missing observer is skipped.
        coordinates = coordinator
        if (isFocused && coordinator.isValid()) {
            (ObservableLib.currentValueOf(this, androidx.compose.foundation.c_2.LocalFocusedBoundsObserver) as ((Any?) -> Any?)?)?.invoke(coordinator)
        }
    }
}

/** Reads the pinnable container at [node] into [ref]. */
class PinnableContainerReader(val kind: Int, val ref: Ref.ObjectRef<Any?>, val node: ModifierNodeBase) : () -> Any? {
    override fun invoke(): Any? {
        ref.element = ObservableLib.currentValueOf(node, PinHandle.local)
        return Unit
    }
}
