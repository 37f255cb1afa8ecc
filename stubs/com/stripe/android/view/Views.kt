// Stand-in for the payment SDK's legacy form views: edit texts (postal code error, BECS account minimum length), country layout, shipping widget.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout

open class StripeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)

class PostalCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : StripeEditText(context, attrs) {
    private var showError = false
    fun getShouldShowError() = showError
    /**
     * Only stores the flag; the Stripe SDK's edit text also switches to its error colour.
     */
    fun setShouldShowError(show: Boolean) { showError = show }
}

class BecsDebitAccountNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : StripeEditText(context, attrs) {
    private var min = 5
    fun getMinLength() = min
    fun setMinLength(length: Int) { min = length }
}

class CountryTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs)

/** The shipping address form: the selected country and its postal-code views. */
open class ShippingInfoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var country: app.countries.CountryCode? = null
        private set
    val postalLayout: TextInputLayout get() = findViewById<TextInputLayout>(com.e2esp.gemtour.R.id.tl_postal_code_aaw)!!
    val postalField: PostalCodeEditText get() = findViewById<PostalCodeEditText>(com.e2esp.gemtour.R.id.et_postal_code_aaw)!!

    fun updateCountry(code: app.countries.CountryCode) {
        // Only stores the code; the Stripe widget also updates its postal-code field for the
        // country.
        country = code
    }
}

/** The 3DS web-auth activity: m() holds its web view (d); k() closes the activity. */
open class PaymentAuthWebViewActivity : android.app.Activity() {
    class Binding(@JvmField val d: android.webkit.WebView)
    private var binding: Binding? = null
    fun m(): Binding = binding ?: Binding(android.webkit.WebView(this)).also { binding = it }
    fun k() = finish()
}
