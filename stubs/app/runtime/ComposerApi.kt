// Stand-in for Compose runtime's Composer under the app.runtime names (the same composer class), and the payment SDK's icon fallback content.
package app.runtime

typealias ComposerApi = androidx.compose.runtime.Composer
typealias ComposerRegistry = androidx.compose.runtime.ComposerImpl
typealias ComposerScope = androidx.compose.runtime.Composer
typealias ComposerScopeImpl = androidx.compose.runtime.ComposerImpl

/** The payment SDK's icon fallback (kind 1): the icon at the narrow size, described by [description]. */
class FallbackIconContent(
    private val icon: androidx.compose.ui.graphics.painter.Painter,
    private val sizes: app.ui.compose.IconSizes,
    private val description: String,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.ui.icons.SizedIcons.SizedIcon(sizes, icon, description, composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/** A readable state. */
typealias StateValue = androidx.compose.runtime.State<Any?>

/** The applier type, and the empty-slot marker. */
typealias ApplierRef = androidx.compose.runtime.Applier<*>

object ComposerEmpty {
    @JvmField val marker: Any = androidx.compose.runtime.Composer.Empty
}
