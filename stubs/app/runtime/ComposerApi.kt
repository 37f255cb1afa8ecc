// Stand-in for Compose runtime's Composer under the app.runtime names: the same composer class.
package app.runtime

typealias ComposerApi = androidx.compose.runtime.Composer
typealias ComposerRegistry = androidx.compose.runtime.ComposerImpl

/** A readable state. */
typealias StateValue = androidx.compose.runtime.State<Any?>

/** The applier type, and the empty-slot marker. */
typealias ApplierRef = androidx.compose.runtime.Applier

object ComposerEmpty {
    @JvmField val marker: Any = androidx.compose.runtime.Composer.Empty
}
