// Stand-in for Compose ui semantics under app.semantics: a scope of properties and setting its text.
package app.semantics

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsProps {
    @JvmStatic fun applyText(scope: SemanticsScope, text: String) { scope.properties["Text"] = text }
}
