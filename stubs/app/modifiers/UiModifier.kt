// Stand-in for Compose UI's Modifier under the app.modifiers name.
package app.modifiers

typealias UiModifier = androidx.compose.ui.Modifier
