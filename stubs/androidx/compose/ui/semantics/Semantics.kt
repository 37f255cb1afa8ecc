// Stand-in for Compose UI semantics: the properties a semantics block sets, kept on a modifier element.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    @JvmField val properties = LinkedHashMap<String, Any?>()
}

class SemanticsElement(@JvmField val mergeDescendants: Boolean, @JvmField val properties: Map<String, Any?>) : Modifier.Element

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElement(mergeDescendants, SemanticsPropertyReceiver().apply(properties).properties))
