// Stand-in for the payment SDK's list models (app.model.*): an item with an id, and a checkable list item.
package app.model

interface OptionItem {
    val id: String?
}

data class ListItem(val id: String)
