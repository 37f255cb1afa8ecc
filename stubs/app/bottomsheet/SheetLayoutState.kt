// Stand-in for the bottom-sheet layout state of the address element: visible until hidden; hiding tells the sheet host.
package app.bottomsheet

class SheetLayoutState(var isVisible: Boolean = true) {
    /** Set by the sheet host; called when the sheet is hidden or dismissed. */
    var onHidden: (() -> Unit)? = null
    fun hide() { isVisible = false; onHidden?.invoke() }
}
