// Stand-in for the payment SDK's icon fallback content and the composer's empty-slot marker (app.runtime).
package app.runtime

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

/** The empty-slot marker. */

object ComposerEmpty {
    @JvmField val marker: Any = androidx.compose.runtime.Composer.Empty
}
