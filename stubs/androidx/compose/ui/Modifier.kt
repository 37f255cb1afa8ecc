// Stand-in for Compose UI's Modifier: a chain of elements that nodes read (test tag, semantics, layout hints).
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)
    /** then, under its short name. */
    fun m(other: Modifier): Modifier = then(other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** testTag(tag). */
class TestTagElement(val tag: String) : Modifier.Element

/** A named layout or drawing hint (fillMaxWidth, padding, background...) with its values. */
class HintElement(val name: String, vararg val values: Any?) : Modifier.Element

/** The last test tag in the chain, or null. */
fun testTagOf(modifier: Any?): String? =
    (modifier as? Modifier)?.foldIn<String?>(null) { acc, e -> if (e is TestTagElement) e.tag else acc }
