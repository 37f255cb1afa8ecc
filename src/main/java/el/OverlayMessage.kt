package el

/** Content slot 10's overlay: the message it shows. */
class OverlayMessage(@JvmField val message: String)
