/*
 * A focus-aware modifier node that owns five delegate nodes and passes each focus change on to
 * them. The init block creates a semantics node, an interaction node, a pinnable node, a
 * focused-bounds node and a requester node, and registers each one with delegate; the requester
 * node shares the ViewRequester held here. onFocusChanged does its work only when the incoming
 * state differs from the stored one. It then handles semantics, interaction events, the bounds
 * observer and pinning in that order, and stores the new state last. Attach and layout-coordinate
 * callbacks are forwarded to the bounds and requester nodes.
 */
package app.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.focus.FocusEventModifier
import app.focus.FocusStateRef
import app.focus.FocusStateValue
import app.interaction.InteractionSourceRef
import app.interaction.RequesterAdd
import app.interaction.RequesterRemove
import app.launch.CoroutineLauncher
import app.lazy.PinHandle
import app.node.FocusOrderModifier
import app.node.LayoutAwareModifier
import app.node.LayoutCoordinatesRef
import app.node.ModifierNodeBase
import app.node.NodeRef
import app.node.PointerLayoutModifier
import app.observe.ObservableLib
import app.platform.OwnerView
import app.relocation.ViewRequester
import app.relocation.ViewRequesterBase
import app.relocation.ViewRequesterNode

import kotlin.jvm.internal.Ref

/**
 * interactionSource goes only to the interaction node; with a null source, focus changes emit no
 * interaction events.
 */
class FocusModifierNode(interactionSource: InteractionSourceRef?) : ModifierNodeBase(), FocusEventModifier, LayoutAwareModifier, FocusOrderModifier, PointerLayoutModifier {

    /**
     * Starts as null, and the incoming state is a non-null type, so the first onFocusChanged call
     * always runs its body.
     */
    var focusState: FocusStateValue? = null

    val semanticsNode: FocusSemanticsNode

    val interactionNode: FocusInteractionNode

    val pinnableNode: PinnableNode

    val boundsNode: FocusedBoundsNode

    val requester: ViewRequester

    val requesterNode: ViewRequesterNode

    init {
        val semantics = FocusSemanticsNode()
        this.delegate(semantics)
        this.semanticsNode = semantics
        val interaction = FocusInteractionNode()
        interaction.interactionSource = interactionSource
        this.delegate(interaction)
        this.interactionNode = interaction
        val pinnable = PinnableNode()
        this.delegate(pinnable)
        this.pinnableNode = pinnable
        val bounds = FocusedBoundsNode()
        this.delegate(bounds)
        this.boundsNode = bounds
        // The requester is shared with the requester node and is used by BringIntoViewCoroutine when
        // focus is gained.
        this.requester = ViewRequester()
        val requesterDelegate = ViewRequesterNode(this.requester)
        this.delegate(requesterDelegate)
        this.requesterNode = requesterDelegate
    }

    /**
     * Always false, as is isFocusGroup; this node reacts to focus changes without reporting itself
     * as focusable.
     */
    override fun isFocusable(): Boolean {
        return false
    }

    override fun onAttach(coordinator: LayoutCoordinatesRef) {
        this.boundsNode.onAttach(coordinator)
    }

    override fun isFocusGroup(): Boolean {
        return false
    }

    override fun onFocusChanged(focusState2: FocusStateRef) {
        // A repeated identical state is ignored, so no event is emitted twice for it.
        if (this.focusState != focusState2) {
            val hasFocus = focusState2.hasFocus()
            var pinHandle: PinHandle? = null
            if (hasFocus) {
                // Gaining focus launches BringIntoViewCoroutine on this node's scope without awaiting
                // it.
                CoroutineLauncher.launch(coroutineScope(), null, 0, BringIntoViewCoroutine(this, null), 3)
            }
            // The layout node and owner are looked up only while attached, and the owner view is
            // told that semantics changed.
            if (this.isAttached) {
                val layoutNode = NodeRef.requireLayoutNode(this)
                layoutNode.N = null
                (NodeRef.requireOwner(layoutNode) as OwnerView).onSemanticsChange()
            }
            val interaction = this.interactionNode
            val source = interaction.interactionSource
            // Focus interactions stay paired. Before a new RequesterAdd is emitted, any previous
            // one gets a RequesterRemove; losing focus removes the stored one and clears it.
            if (source != null) {
                val current = interaction.focusInteraction
                if (hasFocus) {
                    if (current != null) {
                        interaction.emit(source, RequesterRemove(current))
                        interaction.focusInteraction = null
                    }
                    val added = RequesterAdd()
                    interaction.emit(source, added)
                    interaction.focusInteraction = added
                } else if (current != null) {
                    interaction.emit(source, RequesterRemove(current))
                    interaction.focusInteraction = null
                }
            }
            val bounds = this.boundsNode
            // The observer is told only when focus differs from the bounds node's flag. It gets
            // null on loss, and on gain it gets the coordinates only if they exist and are valid.
            // The flag is updated either way, even when no observer is found or the node is
            // detached.
            if (hasFocus != bounds.isFocused) {
                if (!hasFocus) {
                    val callback: Function1<Any?, Any?>?
                    if (bounds.isAttached) {
                        callback = ObservableLib.currentValueOf(bounds, androidx.compose.foundation.c_2.LocalFocusedBoundsObserver) as Function1<Any?, Any?>?
                    } else {
                        callback = null
                    }
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else {
                    val coordinates = bounds.coordinates
                    if (coordinates != null && coordinates.isValid()) {
                        val callback: Function1<Any?, Any?>?
                        if (bounds.isAttached) {
                            callback = ObservableLib.currentValueOf(bounds, androidx.compose.foundation.c_2.LocalFocusedBoundsObserver) as Function1<Any?, Any?>?
                        } else {
                            callback = null
                        }
                        if (callback != null) {
                            callback.invoke(bounds.coordinates)
                        }
                    }
                }
                bounds.isFocused = hasFocus
            }
            val pinnable = this.pinnableNode
            if (hasFocus) {
                // Looks up a handle for the focused node and pins it
                val found = Ref.ObjectRef<Any?>()
                NodeRef.visit(pinnable, PinnableContainerReader(0, found, pinnable))
                val handle = found.element as PinHandle?
                if (handle != null) {
                    handle.pin()
                    pinHandle = handle
                }
            } else {
                val previous = pinnable.pinHandle
                if (previous != null) {
                    previous.release()
                }
            }
            pinnable.pinHandle = pinHandle
            pinnable.isFocused = hasFocus
            // The state is stored last, so the next call compares against a state whose effects
            // have all been applied.
            this.semanticsNode.isFocused = hasFocus
            this.focusState = focusState2
        }
    }

    /**
     * The requester node gets each new set of coordinates through its ViewRequesterBase type.
     */
    override fun onLayoutCoordinatesChanged(coordinates: LayoutCoordinatesRef) {
        val requesterBase: ViewRequesterBase = this.requesterNode
        requesterBase.layoutCoordinates = coordinates
    }

    override fun onPointerEvent(config: SemanticsPropertyReceiver) {
        this.semanticsNode.applySemantics(config)
    }

    /**
     * Size changes are not acted on.
     */
    override fun onRemeasured(measureSize: Long) {
    }
}
