// Stand-in for Compose UI focus under the app.focus names: the focus state and the focus-event node interface.
package app.focus

/** FocusState; hasFocus() answers whether this node itself is focused (Active or Captured). */
enum class FocusStateRef {
    Active, ActiveParent, Captured, Inactive;
    /**
     * Unlike Compose's hasFocus, this gives false for ActiveParent.
     */
    fun hasFocus(): Boolean = this == Active || this == Captured
}

typealias FocusStateValue = FocusStateRef

interface FocusEventModifier {
    fun onFocusChanged(focusState2: FocusStateRef)
}
