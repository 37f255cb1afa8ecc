/*
 * Function objects that take untyped arguments, each casting the composer to ComposerImpl and
 * emitting one node. Rows look up their account by the index they are given.
 */
package app.ui.compose

import androidx.compose.runtime.ComposerImpl
import oi.AccountListState
import oi.ItemEvent

/** Content type of an account row: none (null), the default. */
object AccountKey {
    /**
     * Returns null for every item, so all rows share one content type.
     */
    @JvmField val instance: (Any?) -> Any? = { null }
}

/** The list header: the state's title. */
class HeaderContent(private val state: AccountListState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("Header", state.title, null)
        return Unit
    }
}

/** Row [index] of the accounts: its name, whether it is selected, and a click that hands the account to [onClick]. */
class AccountRow(private val kind: Int, private val accounts: List<ItemEvent>, private val onClick: (Any?) -> Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // An index outside accounts throws IndexOutOfBoundsException.
        val account = accounts[index as Int]
        val node = (composer as ComposerImpl).emit("AccountRow", account.name, null)
        node.testTag = account.id
        node.props["selected"] = account.selected
        // The click captures this row's account, so onClick receives the ItemEvent itself.
        node.props["onClick"] = { onClick(account) }
        return Unit
    }
}
