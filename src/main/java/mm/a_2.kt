package mm

/** The fallback image of a content slot: b its description (a string resource), c its tint (packed colour). */
class a_2(@JvmField val b: Int, @JvmField val c: Long)
