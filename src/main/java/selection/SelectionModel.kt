package selection

/** Choices and the chosen one. */
data class SelectionModel(val choices: List<String>, val selected: String?)
