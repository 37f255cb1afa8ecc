package app.payment

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.card.CardBrand
import app.cardform.mapping.FieldMappingLambda
import app.dordevik.k0_2
import app.entry.FieldValue
import app.forms.FieldIdentifier
import app.forms.FieldState
import app.forms.Validatable
import app.pane.PaneInitializer
import app.pane.i0_2
import app.pane.t_2
import com.e2esp.gemtour.R
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G6: card-form mappers, constant lambdas, panes, address widgets and payment-flow handlers. */
@RunWith(RobolectricTestRunner::class)
class PaymentFormsTest {
    private fun map(variant: Int, arg: Any) = FieldMappingLambda(variant).invoke(arg)

    @Test fun cardBrandMappersKeepTheNumberAndSendTheCode() {
        assertEquals(Pair(FieldIdentifier.CARD_BRAND, FieldValue("amex", true)), map(0, CardBrand.AmericanExpress))
        assertEquals(Pair(FieldIdentifier.PREFERRED_CARD_BRAND, FieldValue("cartes_bancaires", true)), map(1, CardBrand.CartesBancaires))
        assertEquals(FieldValue(null, true), (map(1, CardBrand.Unknown) as Pair<*, *>).second)
    }

    @Test fun expiryDateSplitsIntoMonthAndYear() {
        assertEquals(Pair(FieldIdentifier.EXPIRY_MONTH, FieldValue("05", true)), map(2, FieldValue("5/27", true)))
        assertEquals(Pair(FieldIdentifier.EXPIRY_YEAR, FieldValue("2027", false)), map(3, FieldValue("0527", false)))
        // Incomplete or empty dates give -1.
        assertEquals(FieldValue("-1", false), (map(2, FieldValue("05", false)) as Pair<*, *>).second)
        assertEquals(FieldValue("-1", false), (map(3, FieldValue(null, false)) as Pair<*, *>).second)
    }

    @Test fun cvcAndInputMappers() {
        assertEquals(R.string.stripe_cvc_amex_hint, map(5, CardBrand.AmericanExpress))
        assertEquals(R.string.stripe_cvc_number_hint, map(5, CardBrand.Visa))
        assertEquals(R.drawable.stripe_ic_cvc_amex, (map(8, CardBrand.AmericanExpress) as FieldState.Valid).icon)
        assertEquals("123", map(6, "1a2-3"))
        assertEquals(false, map(7, object : Validatable { override val isValid = false }))
        assertEquals("10", map(12, Regex("[A-Z]").find("A")!!))
        assertEquals("true", map(15, true))
        val receiver = SemanticsPropertyReceiver()
        map(4, receiver)
        assertEquals(setOf("Heading"), receiver.properties.keys)
        val json = Json { FieldMappingLambda.Variant13.invoke(this) }
        assertEquals("#class", json.configuration.classDiscriminator)
        assertThrows(ClassCastException::class.java) { map(2, "0527") }
    }

    @Test fun constantLambdaComparesOrReturnsValue() {
        assertEquals(true, ConstantLambda("a", 0).invoke("a"))
        assertEquals("v", ConstantLambda("v", 1).invoke(3))
        assertThrows(ClassCastException::class.java) { ConstantLambda("v", 2).invoke("x") }
    }

    @Test fun paneViewModelFromBundleAndTextChange() {
        val values = listOf(jh.a_2("auth"), oh.n1_2("b"), oh.g0_2("c"), oh.b2_2("d"), oh.r_2("e"), kh.w_2(),
            oh.h0_2("g"), qi.g0_2(), oh.h2_2("i"), og.e_2("log"), oh.w0_2("k"))
        val p = values.map { v -> io.a_2 { v } }
        val graph = nh.a_2(nh.a_2.Holder(i0_2(k0_2(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9], p[10]))))
        val args = Bundle().apply { putString("pane", "PARTNER_AUTH") }
        val vm = PaneInitializer(0, args, graph).invoke(null) as ai.h0_2
        assertEquals(t_2(null, null, ui.d_2.b, ui.d_2.b, ui.d_2.b, Pane.PARTNER_AUTH), vm.state)
        assertEquals(values[9], vm.j)
        assertThrows(IllegalArgumentException::class.java) { PaneInitializer(0, Bundle(), graph).invoke(null) }

        val text = mutableStateOf<Any?>("")
        var seen: String? = null
        assertEquals(Unit, PaneInitializer(1, { s: String -> seen = s }, text).invoke("abc"))
        assertEquals("abc", text.value)
        assertEquals("abc", seen)
    }
}
