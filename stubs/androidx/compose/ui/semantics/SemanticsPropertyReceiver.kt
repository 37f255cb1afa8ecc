// Stand-in for Compose ui semantics: a receiver holding the semantics properties set on a node.
package androidx.compose.ui.semantics

class SemanticsPropertyReceiver {
    val properties = LinkedHashMap<String, Any?>()
}

fun SemanticsPropertyReceiver.heading() {
    properties["Heading"] = Unit
}
