// Stand-in for Compose UI's FocusProperties scope: whether the node can take focus.
package app.focus

class FocusPropertiesScope {
    @JvmField var canFocus = true
    fun setCanFocus(value: Boolean) { canFocus = value }
}
