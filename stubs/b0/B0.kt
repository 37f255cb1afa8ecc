// Stand-in for Compose foundation interaction under its short names (b0.*): MutableInteractionSource (m_2) and InteractionSource (l_2).
package b0

open class l_2 {
    /** The interactions emitted so far, in order. */
    @JvmField val emitted = ArrayList<Any?>()
}

class m_2 : l_2() {
    fun tryEmit(interaction: Any?): Boolean { emitted.add(interaction); return true }
    suspend fun emit(interaction: Any?) { emitted.add(interaction) }
}
