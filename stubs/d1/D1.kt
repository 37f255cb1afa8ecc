// Stand-in for Compose UI focus under its short names (d1.*): FocusRequester (m_2) and FocusManager (f_2).
package d1

/** FocusRequester: requestFocus() focuses its node. */
class m_2(@JvmField val manager: f_2? = null) {
    @JvmField var focused = false
    fun requestFocus() {
        manager?.focused?.focused = false
        focused = true
        manager?.focused = this
    }
}

/** FocusManager: clearFocus(force) clears the focus. */
class f_2 {
    @JvmField var focused: m_2? = null
    /**
     * force is ignored; Compose keeps captured focus unless it is true.
     */
    fun clearFocus(force: Boolean) {
        focused?.focused = false
        focused = null
    }
}
