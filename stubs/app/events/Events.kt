// Stand-in for the payment SDK's list event handler (app.events.*): keeps the events it handled.
package app.events

data class ItemToggled(val item: app.model.ListItem, val checked: Boolean)

class EventHandler {
    val handled = mutableListOf<Any>()
    fun handle(event: Any) { handled.add(event) }
}
