package app.media

/** A media entry: its title. */
class MediaItem(@JvmField val title: String)
