package themes

/** Whether the content is shown in the dark theme. */
data class ThemeModel(val dark: Boolean)
