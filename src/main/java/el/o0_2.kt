package el

/** Content slot 10's overlay: the message it shows. */
class o0_2(@JvmField val message: String)
