package app.screens

/** A remote image. */
class RemoteIcon(val url: String)

/** A pane button: its text and an optional icon. */
class PaneButton(val text: String, val icon: RemoteIcon?)

/** What a pane shows: its title and its button. */
class ScreenData(val title: String, val button: PaneButton)
