// Stand-in for Compose UI's FontSynthesis: which of weight and style may be faked (0 None, 1 All, 2 Weight, 3 Style).
package androidx.compose.ui.text.font

class FontSynthesis(val value: Int) {
    val a: Int get() = value
    override fun equals(other: Any?) = other is FontSynthesis && other.value == value
    override fun hashCode() = value
    companion object {
        @JvmField val None = FontSynthesis(0)
        @JvmField val All = FontSynthesis(1)
        @JvmField val Weight = FontSynthesis(2)
        @JvmField val Style = FontSynthesis(3)
        /** Compares two codes (short name). */
        @JvmStatic fun a(synthesis: Int, other: Int) = synthesis == other
    }
}
