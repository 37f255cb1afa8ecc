package app.pane

import android.os.Bundle

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

import oh.b2_2
import oh.h2_2
import oh.n1_2
import oh.w0_2

import app.dordevik.PaneViewModelProviders

/**
 * One class serves two lambdas chosen by kind: 0 builds the pane view model from a Bundle, any
 * other value handles a text change.
 */
class PaneInitializer(val kind: Int, val target: Any?, val state: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Builds the view model for the pane stored in the arguments bundle.
                val pane: Pane = ai.w_2.Y(target as Bundle)

                // The pane read from the bundle is passed as the last argument; the three middle
                // arguments share the same default.
                val initialState = PaneViewState(null, null, ui.d_2.b, ui.d_2.b, ui.d_2.b, pane)
                // state must be an nh.a_2 whose Z.a is a PaneActivityComponent, or this cast throws
                // ClassCastException.
                val injection: PaneViewModelProviders = ((state as nh.a_2).Z.a as PaneActivityComponent).viewModelProviders
                ai.h0_2(
                    injection.a.get() as jh.a_2,
                    injection.b.get() as n1_2,
                    injection.c.get() as oh.g0_2,
                    injection.d.get() as b2_2,
                    injection.e.get() as oh.r_2,
                    injection.f.get() as kh.w_2,
                    injection.g.get() as oh.h0_2,
                    injection.h.get() as qi.g0_2,
                    injection.i.get() as h2_2,
                    injection.j.get() as og.e_2,
                    initialState,
                    injection.k.get() as w0_2
                )
            }
            else -> {
                // Stores the new text and forwards the stored value to the callback.
                val value = p1 as String
                (state as androidx.compose.runtime.MutableState<Any?>).value = value
                (target as (String) -> Any?).invoke(state.value as String)
                // The text branch always returns Unit, whatever the callback returned.
                Unit
            }
        }
    }
}
