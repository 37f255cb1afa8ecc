// Stand-in for Compose UI's ToggleableState (tri-state checkbox value).
package androidx.compose.ui.state

enum class ToggleableState { On, Off, Indeterminate }
