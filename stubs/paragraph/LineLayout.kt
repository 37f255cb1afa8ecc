// Stand-in for Compose ui-text's TextLayout of one Android paragraph: the framework Layout and its top padding.
package paragraph

class LineLayout(@JvmField val layout: android.text.Layout, @JvmField val topPadding: Int = 0)
