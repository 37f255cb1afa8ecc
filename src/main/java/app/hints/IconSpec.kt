package app.hints

/** An icon drawn from a drawable resource, with its content description from a string resource. */
class IconSpec(@JvmField val iconRes: Int, @JvmField val labelRes: Int)
