/*
 * Exposes Compose's top vertical alignment as a static field for Java.
 */
package app.ui

/** Alignment.Top. */
object Alignments {
    @JvmField val top = androidx.compose.ui.Alignment.Top
}
