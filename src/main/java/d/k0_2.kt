package d

/** A request handed to Repository.submit. */
data class k0_2(val payload: Any?)
