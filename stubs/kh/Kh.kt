// Stand-in for Financial Connections analytics under short names (kh.*): the tracker (w_2, z_2 records events), events (m_2), pane value (v_2), error codes.
package kh

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

interface w_2

/** An analytics event: name, params, and whether the name takes the product prefix. */
class m_2(@JvmField val a: String, @JvmField val b: Map<*, *>, @JvmField val c: Boolean)

/** Records the events it is asked to track. */
open class z_2 : w_2 {
    val events = ArrayList<m_2>()
    fun b(event: m_2) { events.add(event) }
}

object v_2 {
    @JvmStatic fun a(pane: Pane): String = pane.value
}

enum class c0_2 { NETWORK_ERROR, UNEXPECTED_ERROR }
enum class a0_2 { UNEXPECTED_ERROR }
