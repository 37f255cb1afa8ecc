package gi

/** Content slot 6's model: the label of its field. */
class FieldModel(@JvmField val label: String)
