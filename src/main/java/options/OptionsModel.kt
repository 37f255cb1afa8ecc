package options

/** The labels of an options row. */
data class OptionsModel(val options: List<String>)
