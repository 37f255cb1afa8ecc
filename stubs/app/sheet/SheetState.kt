// Stand-in for the payment sheet's state handed to its content.
package app.sheet

class SheetState(val processing: Boolean)
