// Stand-in for the payment SDK's legacy views under app.views: the BECS widget, banks, selector and position holders.
package app.views

typealias ParentView = app.widgets.ParentView

/** A bank: its BSB prefix and name. */
data class BankEntry(@JvmField val prefix: String, @JvmField val name: String)

class PositionHolder {
    @JvmField var position = 0
}

/** A selector view whose state keeps the selected position. */
class SelectorView(context: android.content.Context) : android.view.View(context) {
    class State { @JvmField var position = -1 }
    @JvmField val state = State()

    companion object {
        @JvmStatic fun stateOf(view: SelectorView) = view.state
    }
}
