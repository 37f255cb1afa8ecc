// Stand-in for Compose UI's SubcomposeMeasureScope under its short name (s1.g1_2): composes a slot's content and measures each node it emitted.
package s1

import androidx.compose.runtime.ComposerImpl

class g1_2(density: Float) : n0(density) {
    /** The composition of each slot. */
    @JvmField val slots = HashMap<Any?, ComposerImpl>()

    /** subcompose(slotId, content): one measurable per root node; each takes the constraints' largest size. */
    @Suppress("UNCHECKED_CAST")
    fun subcompose(slotId: Any?, content: Any?): List<j0_2> {
        val composer = slots.getOrPut(slotId) { ComposerImpl() }
        composer.run { (content as Function2<Any?, Any?, Any?>).invoke(it, 0) }
        // Width is the high 32 bits and height the low 32, unlike Compose's Constraints, which
        // packs min and max fields behind focus bits.
        return composer.root.children.map { j0_2 { constraints -> Placeable((constraints ushr 32).toInt(), constraints.toInt()) } }
    }
}
