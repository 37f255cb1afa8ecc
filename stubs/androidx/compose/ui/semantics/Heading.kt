// Stand-in for Compose ui semantics' heading(): marks the node as a heading.
package androidx.compose.ui.semantics

fun SemanticsPropertyReceiver.heading() {
    properties["Heading"] = Unit
}
