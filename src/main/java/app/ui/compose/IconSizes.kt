package app.ui.compose

/** Icon sizes in dp: `wide` for wide layouts, `narrow` otherwise. */
class IconSizes(@JvmField val wide: Float, @JvmField val narrow: Float)
