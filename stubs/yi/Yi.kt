// Stand-in for Financial Connections' button (yi.e_2.FinancialConnectionsButton) and its types (yi.l_2.d primary, yi.m_2.d secondary).
package yi

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

enum class ButtonType { Primary, Secondary }

object l_2 { @JvmField val d = ButtonType.Primary }
object m_2 { @JvmField val d = ButtonType.Secondary }

object e_2 {
    /** A "Button" node (enabled, loading) holding its label content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FinancialConnectionsButton(
        onClick: Function0<Any?>, modifier: Modifier, type: ButtonType, size: Any?, enabled: Boolean, loading: Boolean,
        content: Any?, composer: ComposerImpl, changed: Int, defaults: Int,
    ) {
        val node = composer.emitContainer("Button", null, modifier, enabled) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
        }
        node.props["onClick"] = onClick
        node.props["loading"] = loading
        node.props["type"] = type
    }
}
