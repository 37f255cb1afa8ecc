// Stand-in for the payment SDK's bag ai.*: possible card brands for a number (w_2.getCardBrands), pane args from a Bundle (w_2.Y) and the pane view model (h0_2).
package ai

import android.os.Bundle
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane

object w_2 {
    /**
     * Four brands with short leading-digit prefixes only; Stripe's CardBrand also covers Discover,
     * JCB, Diners Club and UnionPay, whose numbers give Unknown here.
     */
    private val prefixes = mapOf(
        com.stripe.android.model.CardBrand.Visa to listOf("4"), com.stripe.android.model.CardBrand.MasterCard to listOf("2", "5"),
        com.stripe.android.model.CardBrand.AmericanExpress to listOf("34", "37"), com.stripe.android.model.CardBrand.CartesBancaires to listOf("4", "5"),
    )

    /** The brands a (partial) card number may belong to: every brand for an empty number, Unknown when none match. */
    @JvmStatic
    fun getCardBrands(number: String): List<com.stripe.android.model.CardBrand> {
        if (number.isEmpty()) return prefixes.keys.toList()
        val brands = prefixes.filter { (_, p) -> p.any { number.startsWith(it) } }.keys.toList()
        return if (brands.isEmpty()) listOf(com.stripe.android.model.CardBrand.Unknown) else brands
    }

    const val PANE_KEY = "pane"

    /** The pane named in the arguments Bundle. */
    @JvmStatic
    fun Y(args: Bundle): Pane =
        Pane.valueOf(requireNotNull(args.getString(PANE_KEY)) { "pane argument missing" })
}

/** A pane's view model: its injected use cases and its initial state. */
class h0_2(
    @JvmField val a: jh.a_2, @JvmField val b: oh.n1_2, @JvmField val c: oh.g0_2, @JvmField val d: oh.b2_2,
    @JvmField val e: oh.r_2, @JvmField val f: kh.w_2, @JvmField val g: oh.h0_2, @JvmField val h: qi.g0_2,
    @JvmField val i: oh.h2_2, @JvmField val j: og.e_2, @JvmField val state: app.pane.PaneViewState, @JvmField val k: oh.w0_2
)
