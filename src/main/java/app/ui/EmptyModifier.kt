/*
 * Exposes the Modifier companion object, which adds nothing, as a static field.
 */
package app.ui

/** The empty Modifier. */
object EmptyModifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
