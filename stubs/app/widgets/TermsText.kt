// Stand-in for the payment SDK's terms text composable (app.widgets.TermsText): a "Terms" node.
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** The terms shown under the Link sign-up; [checked] is whether saving was agreed, [mode] the terms kind. */
fun TermsText(enabled: Boolean, checked: Boolean, modifier: Modifier?, mode: Int, composer: Composer, changed: Int, defaults: Int) {
    val node = (composer as ComposerImpl).emit("Terms", null, modifier, enabled)
    node.props["checked"] = checked
    node.props["mode"] = mode
}
