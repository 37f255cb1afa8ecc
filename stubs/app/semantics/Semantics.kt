// Stand-in for Compose UI semantics under the app.semantics names: the same keys and Role as z1.*, the marker key, and setting a scope's text.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias RoleValue = z1.g_2

object SemanticsKeys {
    @JvmField val roleKey = z1.r_2.role
    /** The marker property: present (Unit) on marked nodes. */
    @JvmField val markerProperty = "marker"
}

object SemanticsPropertyTable {
    @JvmField val properties = z1.t_2.delegatedProperties
}

object SemanticsProps {
    @JvmStatic fun applyText(scope: SemanticsPropertyReceiver, text: String) { scope.properties["Text"] = text }
}
