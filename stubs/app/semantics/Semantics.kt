// Stand-in for Compose UI semantics under the app.semantics names: the same receiver as z1.w_2, the marker key, and setting a scope's text.
package app.semantics

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsKeys {
    /** The marker property: present (Unit) on marked nodes. */
    @JvmField val markerProperty = "marker"
}

object SemanticsProps {
    @JvmStatic fun applyText(scope: SemanticsScope, text: String) { scope.properties["Text"] = text }
}
