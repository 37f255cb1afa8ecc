package zh

/** The two optional sections of content slot 5. */
class Sections(@JvmField val b: Any?, @JvmField val c: Any?)

/** Content slot 5's screen state. */
class b_2(@JvmField val a: Sections)
