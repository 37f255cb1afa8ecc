/*
 * Builds form rows on a ComposerImpl: formSection emits one Section node and writes its props, and
 * the entry classes and section functions reuse it. Selection is decided once, at build time, from
 * the given set.
 */
package app.forms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

/** A form row's entry: its id and label. */
open class FormEntry(@JvmField val id: String, @JvmField val label: String)

class AccountEntry(id: String, label: String) : FormEntry(id, label)

class DisplayEntry(id: String, label: String) : FormEntry(id, label)

class FeedbackEntry(id: String, label: String) : FormEntry(id, label)

/** What a section does when its entry is chosen: `select` gets the entry's id. */
fun interface FormActions {
    fun select(id: String)
}

/** A section's look: outlined or filled. */
class FormStyle(@JvmField val outlined: Boolean)

/**
 * A form section: a "Section" node named `kind` showing the entry's label, enabled or not, selected when the entry's id
 * is in `selected`; a click selects the entry through `actions`.
 */
fun formSection(kind: String, entry: FormEntry, enabled: Boolean, selected: Set<*>?, actions: FormActions?, composer: Composer): Node {
    val node = (composer as ComposerImpl).emit("Section", entry.label, null, enabled)
    node.props["section"] = kind
    /**
     * A null set counts as nothing selected; e.g. selected {"a"} with entry id "a" gives true.
     */
    node.props["selected"] = selected?.contains(entry.id) ?: false
    /**
     * With null actions the click does nothing; otherwise it always passes this entry's id.
     */
    node.props["onClick"] = { actions?.select(entry.id) }
    return node
}

/** The feedback section: `onChange` gets the entry's id; `rating` is the rating shown. */
@Suppress("UNCHECKED_CAST")
fun FeedbackSection(
    entry: FeedbackEntry,
    enabled: Boolean,
    rating: Int,
    modifier: Modifier,
    onChange: Function1<*, *>,
    a: Int,
    b: Int,
    c: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // No selected set is passed, so the node's selected prop is always false; the FormActions
    // lambda forwards the id string to onChange.
    val node = formSection("Feedback", entry, enabled, null, { (onChange as Function1<Any?, Any?>).invoke(it) }, composer)
    node.props["rating"] = rating
}
