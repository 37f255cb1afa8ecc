// Stand-in for Compose UI semantics: properties set on a modifier (state description, role).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

enum class Role { Button, Checkbox, Switch }

/** The properties a semantics block sets. */
class SemanticsPropertyReceiver : Modifier.Element {
    val properties = LinkedHashMap<String, Any?>()
}

var SemanticsPropertyReceiver.stateDescription: String
    get() = properties["stateDescription"] as String
    set(value) { properties["stateDescription"] = value }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsPropertyReceiver().apply(properties))
