package details

/** The lines of a details panel. */
data class DetailsModel(val title: String, val lines: List<String>)
