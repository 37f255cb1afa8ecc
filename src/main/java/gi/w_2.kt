package gi

/** Content slot 6's model: the label of its field. */
class w_2(@JvmField val label: String)
