// Stand-in for Compose Material's SnackbarData: the message a snackbar shows and its action label.
package androidx.compose.material

/**
 * Lacks Compose's duration, dismiss and performAction.
 */
interface SnackbarData {
    val message: String
    val actionLabel: String?
}
