/*
 * Composables for the Success, Empty and Failure states. Each emits nodes on the current composer
 * and wraps callbacks so they receive the item or the state.
 */
package com.google.android.gms.common.internal

import ah.Empty
import ah.Failure
import ah.Success
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** The success view: one item node per item; clicking an item sends it to `onClick`, and each shown item to `view`. */
@Composable
fun SuccessContent(state: Success, onClick: (Any?) -> Unit, view: (Any?) -> Unit) {
    val composer = ComposerImpl.currentComposer()
    for (item in state.items) {
        // Each click lambda captures its own item, and the nodes come out in the order of
        // state.items.
        composer.emit("Item", item.toString(), Modifier).props["onClick"] = { onClick(item) }
        // view runs during composition, so it is called again for every item on each
        // recomposition.
        view(item)
    }
}

/** The empty view: its message; `observe` is kept on the node and a click sends the state to `onClick`. */
@Composable
fun EmptyContent(state: Empty, onClick: (Any?) -> Unit, observe: Boolean) {
    val node = ComposerImpl.currentComposer().emit("Empty", state.message, Modifier)
    node.props["observe"] = observe
    node.props["onClick"] = { onClick(state) }
}

/** The failure view: the error's message. */
@Composable
fun FailureContent(state: Failure) {
    ComposerImpl.currentComposer().emit("Error", state.error.message, Modifier)
}
