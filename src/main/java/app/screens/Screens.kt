/*
 * Every screen class wraps a ScreenConfig and nothing else, so the five differ only by type.
 */
package app.screens

/** A screen's header. */
class Header(val title: String)

/** What a screen shows around its content; no header shows no title. */
class ScreenConfig(val header: Header?)

class SheetScreen(val config: ScreenConfig)
class FormScreen(val config: ScreenConfig)
class ListScreen(val config: ScreenConfig)
class DetailScreen(val config: ScreenConfig)
class EntryScreen(val config: ScreenConfig)
