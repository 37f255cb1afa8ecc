/*
 * Each composable builds its nodes through emitNode, nesting children inside the content lambda.
 * Clicks hand onClick the item or entry itself, a null onClick makes clicks no-ops, and a null
 * model throws at !!. OptionsContent joins labels with ", ", so A and B read "A, B".
 */
package screens

import entries.Entry
import entries.EntryGroup
import options.OptionsModel
import themes.ThemeModel

/** The list screens' composables; each item's click hands the item to [onClick]. */
object ScreenComposables {
    @JvmStatic
    fun ItemList(items: List<*>?, onClick: Function1<Any?, Unit>?, composer: Any?, changed: Int) {
        // A null list still emits an empty List node, and a null item reads "null" through
        // toString.
        emitNode(composer, "List", null) { items.orEmpty().forEach { item -> emitNode(composer, "Item", item.toString(), { onClick?.invoke(item) }) } }
    }

    @JvmStatic
    fun EntryGroupContent(group: EntryGroup?, onClick: Function1<Any?, Unit>?, composer: Any?, changed: Int) {
        emitNode(composer, "EntryGroup", group!!.title) { group.entries.forEach { EntryContent(it, onClick, composer, changed) } }
    }

    @JvmStatic
    fun EntryContent(entry: Entry?, onClick: Function1<Any?, Unit>?, composer: Any?, changed: Int) {
        emitNode(composer, "Entry", entry!!.label, { onClick?.invoke(entry) })
    }

    @JvmStatic
    fun OptionsContent(onClick: Function0<Unit>?, model: OptionsModel?, composer: Any?, changed: Int) {
        emitNode(composer, "Options", model!!.options.joinToString(", "), onClick)
    }

    @JvmStatic
    fun LabeledText(label: String?, value: String?, composer: Any?, changed: Int) {
        emitNode(composer, "LabeledText", "$label: $value")
    }

    @JvmStatic
    fun ThemeContent(theme: ThemeModel?, content: Function2<Any?, Any?, Any?>?, composer: Any?, changed: Int) {
        // content is called with the composer and 0 from inside the Theme node's content lambda.
        emitNode(composer, "Theme", if (theme!!.dark) "dark" else "light") { content?.invoke(composer, 0) }
    }
}
