// Stand-in for Financial Connections' partner-auth screen model under short names (ki.*): state, payload, loading kinds, view effects, the view model and its callbacks.
package ki

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

enum class b0_2 { AUTHENTICATING, LOADING }

/** Loading payload: a the loading kind. */
class c0_2(@JvmField val a: b0_2)

/** The OAuth prepane details: e the prepane content. */
class Details(@JvmField val e: oi.r5_2?)

/** The authorization session: a its display details. */
class Display(@JvmField val a: Details?)

/** The institution flow config: c() whether it is configured, K its session display. */
class Config(private val configured: Boolean, @JvmField val K: Display?) {
    fun c(): Boolean = configured
}

/** The loaded payload: c the flow config. */
class e0_2(@JvmField val c: Config)

/** A view effect: open a URL. */
class h0_2(@JvmField val a: String)

/** The screen state: b the payload (Async), c the pending view effect, d the auth session state (Async). */
class i0_2(@JvmField val b: ui.e_2, @JvmField val c: h0_2? = null, @JvmField val d: ui.e_2 = ui.d_2)

/** The initial state: pane and whether the auth flow is closing. */
class c_2(@JvmField val a: Pane, @JvmField val b: Boolean)

/** The partner-auth view model: f its state; the callbacks record what was asked. */
class z_2(initial: c_2) : ui.h0_2() {
    /**
     * The state stays at this initial loading value, because no callback here changes it, unlike
     * the real view model, whose state moves as the flow runs.
     */
    @JvmField val f: StateFlow<Any?> = MutableStateFlow(i0_2(ui.d_2))
    val actions = ArrayList<String>()
    val pane = initial.a
    fun onContinueClick() { actions.add("continue") }
    fun onCancelClick() { actions.add("cancel") }
    fun onViewEffectLaunched() { actions.add("effectLaunched") }
    fun onClickableTextClick(text: String) { actions.add("click:$text") }
    fun onWebAuthFlowFinished(state: Any?) { actions.add("webAuthFinished:$state") }
}

/** kind 0 continue, kind 1 view effect launched. */
class a_2(private val viewModel: z_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind == 0) viewModel.onContinueClick() else viewModel.onViewEffectLaunched()
        return Unit
    }
}

/** Reference to z_2.onWebAuthFlowFinished. */
class b_2(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { (receiver as z_2).onWebAuthFlowFinished(p1); return Unit }
}

/** The view model's initializer: creates z_2 from the initial state. */
class d_2(private val parentComponent: Any?, private val initialState: c_2) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = z_2(initialState)
}
