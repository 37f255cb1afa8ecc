// Stand-in for the payment SDK's overlay state: whether the overlay shows.
package app.state

class OverlayState(val visible: Boolean)
