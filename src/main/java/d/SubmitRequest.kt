package d

/** A request handed to Repository.submit. */
data class SubmitRequest(val payload: Any?)
