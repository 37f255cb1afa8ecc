package mm

/** The fallback image of a content slot: its description (a string resource) and its tint (packed colour). */
class FallbackImage(@JvmField val descriptionRes: Int, @JvmField val tint: Long)
