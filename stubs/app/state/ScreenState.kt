// Stand-in for a financial-connections pane's screen state: its title and whether the pane may go on.
package app.state

class ScreenState(val title: String, val canContinue: Boolean)
