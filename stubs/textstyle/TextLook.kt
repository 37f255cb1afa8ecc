// Stand-in for Compose UI's TextStyle under the textstyle names.
package textstyle

/** TextStyle. */
typealias TextLook = androidx.compose.ui.text.TextStyle
