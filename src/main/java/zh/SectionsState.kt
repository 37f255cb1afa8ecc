package zh

/** The two optional sections of content slot 5. */
class Sections(@JvmField val first: Any?, @JvmField val second: Any?)

/** Content slot 5's screen state. */
class SectionsState(@JvmField val sections: Sections)
