// Stand-in for Financial Connections' pane state: the pane it shows.
package state

class PaneState(@JvmField val pane: Any?)
