package headers

/** A section header's title. */
data class HeaderModel(val title: String)
