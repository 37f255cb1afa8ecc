/*
 * Drives several callable classes whose constructor integer selects a behaviour, paired with a
 * captured target object. Each test builds the small model a variant expects, invokes it once, and
 * checks either the returned value or the side effect on the target. Robolectric supplies the
 * application context, activities, resources and the main looper. Compose variants run on a
 * ComposerImpl seeded with density, font resolver and layout direction. Many variants cast their
 * arguments unchecked, so several tests assert ClassCastException, NullPointerException or
 * IllegalStateException on wrong or missing input.
 */
package app.payment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.autocomplete.Place
import app.autocomplete.PlacesClient
import app.binding.AddressBinding
import app.binding.BecsDebitBinding
import app.json.ParseOptions
import app.payment.ui.AutocompleteViewModel
import app.payment.ui.DispatchLambda
import app.payment.ui.PaymentFieldHandler
import app.payment.ui.ProfileEventSource
import app.payment.ui.ProfileState
import app.serializers.EnumHolder
import app.widgets.ParentView
import com.stripe.android.view.ShippingInfoWidget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.descriptors.SerialKind
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.stripe.android.model.CardBrand
import app.cardform.mapping.FieldMappingLambda
import app.dordevik.PaneViewModelProviders
import app.entry.FieldValue
import app.forms.FieldIdentifier
import app.forms.FieldState
import app.forms.Validatable
import app.pane.PaneInitializer
import app.pane.PaneActivityComponent
import app.pane.PaneViewState
import com.e2esp.gemtour.R
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Card-form mappers, constant lambdas, panes, address widgets and payment-flow handlers. */
@RunWith(RobolectricTestRunner::class)
class PaymentFormsTest {
    /**
     * Applies the chosen variant to one argument; depending on the variant the result is a Pair of
     * field id and value, a resource id, a string, a boolean or Unit.
     */
    private fun map(variant: Int, arg: Any) = FieldMappingLambda(variant).invoke(arg)

    @Test fun cardBrandMappersKeepTheNumberAndSendTheCode() {
        // Variants 0 and 1 turn a CardBrand into its field identifier and brand code, always
        // marked complete.
        assertEquals(Pair(FieldIdentifier.CARD_BRAND, FieldValue("amex", true)), map(0, CardBrand.AmericanExpress))
        assertEquals(Pair(FieldIdentifier.PREFERRED_CARD_BRAND, FieldValue("cartes_bancaires", true)), map(1, CardBrand.CartesBancaires))
        // An unknown brand yields a null code but is still reported complete.
        assertEquals(FieldValue(null, true), (map(1, CardBrand.Unknown) as Pair<*, *>).second)
    }

    @Test fun expiryDateSplitsIntoMonthAndYear() {
        // "5/27" yields month "05", zero-padded, and keeps the input's completeness flag.
        assertEquals(Pair(FieldIdentifier.EXPIRY_MONTH, FieldValue("05", true)), map(2, FieldValue("5/27", true)))
        // "0527" yields a four-digit year, "2027", carrying the incomplete flag through unchanged.
        assertEquals(Pair(FieldIdentifier.EXPIRY_YEAR, FieldValue("2027", false)), map(3, FieldValue("0527", false)))
        // Incomplete or empty dates give -1.
        assertEquals(FieldValue("-1", false), (map(2, FieldValue("05", false)) as Pair<*, *>).second)
        assertEquals(FieldValue("-1", false), (map(3, FieldValue(null, false)) as Pair<*, *>).second)
    }

    @Test fun cvcAndInputMappers() {
        // Variant 5 picks the CVC hint resource, using the amex one only for American Express.
        assertEquals(R.string.stripe_cvc_amex_hint, map(5, CardBrand.AmericanExpress))
        assertEquals(R.string.stripe_cvc_number_hint, map(5, CardBrand.Visa))
        assertEquals(R.drawable.stripe_ic_cvc_amex, (map(8, CardBrand.AmericanExpress) as FieldState.Valid).icon)
        // Variant 6 keeps digits only, so "1a2-3" becomes "123".
        assertEquals("123", map(6, "1a2-3"))
        assertEquals(false, map(7, object : Validatable { override val isValid = false }))
        assertEquals("10", map(12, Regex("[A-Z]").find("A")!!))
        assertEquals("true", map(15, true))
        val receiver = SemanticsPropertyReceiver()
        // Variant 4 returns nothing useful; it works by adding a Heading semantics property to the
        // receiver.
        map(4, receiver)
        assertEquals(setOf("Heading"), receiver.properties.keys)
        // Variant13 is a Json builder block; its effect shows as the configured class
        // discriminator.
        val json = Json { FieldMappingLambda.Variant13.invoke(this) }
        assertEquals("#class", json.configuration.classDiscriminator)
        // Variant 2 casts its argument to FieldValue, so a raw String throws.
        assertThrows(ClassCastException::class.java) { map(2, "0527") }
    }

    @Test fun constantLambdaComparesOrReturnsValue() {
        // Kind 0 compares the argument with the captured value, kind 1 ignores the argument and
        // returns the captured value, and kind 2 casts to a type the string "x" is not.
        assertEquals(true, ConstantLambda("a", 0).invoke("a"))
        assertEquals("v", ConstantLambda("v", 1).invoke(3))
        assertThrows(ClassCastException::class.java) { ConstantLambda("v", 2).invoke("x") }
    }

    @Test fun paneViewModelFromBundleAndTextChange() {
        // Eleven distinct values, one per provider slot, so each can be traced back to the slot it
        // came from.
        val values = listOf(jh.a_2("auth"), oh.n1_2("b"), oh.g0_2("c"), oh.b2_2("d"), oh.r_2("e"), kh.z_2(),
            oh.h0_2("g"), qi.g0_2(), oh.h2_2("i"), og.c_2(), oh.w0_2("k"))
        val providers = values.map { v -> io.a_2 { v } }
        // The graph holder exposes an activity component built from those eleven fixed providers,
        // which PaneInitializer reads to build a view model.
        val graph = nh.a_2(nh.a_2.Holder(PaneActivityComponent(PaneViewModelProviders(providers[0], providers[1], providers[2], providers[3], providers[4], providers[5], providers[6], providers[7], providers[8], providers[9], providers[10]))))
        val args = Bundle().apply { putString("pane", "PARTNER_AUTH") }
        // Variant 0 reads "pane" from the arguments bundle. The resulting state has the
        // PARTNER_AUTH pane and three default async fields.
        val vm = PaneInitializer(0, args, graph).invoke(null) as ai.h0_2
        assertEquals(PaneViewState(null, null, ui.d_2.b, ui.d_2.b, ui.d_2.b, Pane.PARTNER_AUTH), vm.state)
        // Field j must be the value from the tenth provider (index 9).
        assertEquals(values[9], vm.j)
        // A bundle without "pane" is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { PaneInitializer(0, Bundle(), graph).invoke(null) }

        val text = mutableStateOf<Any?>("")
        var seen: String? = null
        // Variant 1 both writes the text into the state and forwards it to the callback, returning
        // Unit.
        assertEquals(Unit, PaneInitializer(1, { s: String -> seen = s }, text).invoke("abc"))
        assertEquals("abc", text.value)
        assertEquals("abc", seen)
    }
    private val context get() = RuntimeEnvironment.getApplication()
    private fun dispatch(kind: Int, first: Any?, second: Any?) = DispatchLambda(kind, first, second).invoke()
    /**
     * Runs queued main-looper tasks so posted work, such as query results and navigation, finishes
     * before the assertions.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test fun autocompleteQueriesAndPostsThePickedPlace() {
        val places = PlacesClient(listOf(Place("p1", "1 Main St", "Springfield", "12345", "US"), Place("p2", "9 Elm Rd", "Shelbyville", "54321", "US")))
        val nav = e7.d0_2()
        nav.navigate("input"); nav.navigate("autocomplete")
        // backStack[0] is the entry beneath the autocomplete destination; the picked address is
        // posted there.
        val below = nav.backStack[0]
        val vm = AutocompleteViewModel(places, ProfileEventSource().apply { navController = nav })
        // Variant 0 filters places by the query; "main" matches only p1.
        PaymentFieldHandler(vm, 0).invoke("main"); idle()
        assertEquals(listOf("p1"), vm.predictions.value.map { it.placeId })
        // An empty query clears the predictions rather than listing every place.
        PaymentFieldHandler(vm, 0).invoke(""); idle()
        assertEquals(emptyList<Any>(), vm.predictions.value)
        // DispatchLambda variant 0 posts a ProfileState under key "AddressDetails" into the lower
        // entry's SavedStateHandle. Its contact address comes from the picked place.
        dispatch(0, vm, places.findAutocompletePredictions("elm")[0]); idle()
        val posted = (below.L.value as androidx.lifecycle.SavedStateHandle).getStateFlow("AddressDetails", null).value as ProfileState
        assertEquals("9 Elm Rd", posted.contact!!.address)
    }

    @Test fun legacyWidgetsInflate() {
        val becs = ParentView(context)
        // Variant 15 inflates the BECS debit layout into the given parent, so both bound views
        // must be attached to it.
        val binding = dispatch(15, context, becs) as BecsDebitBinding
        assertTrue(binding.b.parent === becs && binding.e.parent === becs)
        // A null parent throws NullPointerException.
        assertThrows(NullPointerException::class.java) { dispatch(15, context, null) }
        val widget = ShippingInfoWidget(context)
        // Variant 16 inflates the address layout into the widget, with the postal code field
        // nested inside its own layout.
        val address = dispatch(16, context, widget) as AddressBinding
        assertEquals(com.e2esp.gemtour.R.id.et_postal_code_aaw, address.postalCode.id)
        assertTrue(address.postalCode.parent === address.postalCodeLayout)
    }

    enum class Color { Red, Green }

    @Test fun serializationNameTables() {
        val holder = EnumHolder(Color.values())
        // Variant 17 builds a descriptor whose element names are the constant names, in
        // declaration order.
        val descriptor = dispatch(17, holder, "Color") as kotlinx.serialization.descriptors.SerialDescriptor
        assertEquals(listOf("Red", "Green"), (0..1).map { descriptor.getElementName(it) })
        // Variant 18 builds an ENUM descriptor whose element serial names are qualified by the
        // enum's serial name, as in "Color.Green".
        val built = dispatch(18, "Color", holder) as kotlinx.serialization.descriptors.SerialDescriptor
        assertEquals(SerialKind.ENUM, built.kind)
        assertEquals("Color.Green", built.getElementDescriptor(1).serialName)
        // Variant 19 builds a lower-cased name-to-index map only when the config flag is true;
        // otherwise it returns the shared EmptyMap.
        assertEquals(mapOf("red" to 0, "green" to 1), dispatch(19, built, ParseOptions(ParseOptions.Config(true))))
        assertEquals(app.collections.EmptyMap, dispatch(19, built, ParseOptions(ParseOptions.Config(false))))
        // Variant 20 reads the names array: a zero-element descriptor gives an empty array, while
        // the built descriptor's uninitialised names throw.
        assertEquals(0, (dispatch(20, app.serializers.EnumDescriptor("E", 0), "names") as Array<*>).size)
        assertThrows(UninitializedPropertyAccessException::class.java) { dispatch(20, built, "names") }
    }

    @Test fun paymentFlowHandlers() {
        val holder = app.flows.StateFlowHolder(MutableStateFlow(listOf("home", app.flows.StateMapper)))
        val pushed = app.flows.StateUpdate("card")
        // Variant 1 replaces the trailing StateMapper entry with the pushed update and keeps
        // "home".
        dispatch(1, holder, pushed)
        assertEquals(listOf("home", pushed), holder.state.value)
        val polling = app.polling.PollingViewModel()
        // Replaces the activity's lazy d with the test's view model so the effect of the dispatch
        // can be observed.
        val activity = Robolectric.buildActivity(com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity::class.java).get().apply { d = lazyOf(polling) }
        // An Active status leaves polling running; only Failed, two lines on, cancels it.
        dispatch(4, activity, androidx.compose.runtime.mutableStateOf<Any?>(app.polling.PollingState(app.polling.PollingStatus.Active)))
        assertEquals(false, polling.cancelled)
        dispatch(4, activity, androidx.compose.runtime.mutableStateOf<Any?>(app.polling.PollingState(app.polling.PollingStatus.Failed)))
        assertEquals(true, polling.cancelled)
        val auth = app.auth.AuthSink()
        dispatch(5, auth, androidx.compose.runtime.mutableStateOf<Any?>(app.auth.AuthState("pi_1")))
        assertEquals(listOf(app.auth.AuthRequest("pi_1")), auth.completed)
        val session = app.viewmodels.SessionViewModel()
        // Variant 6 posts a PollingEvent whose sink is a Session tied back to the same view model.
        dispatch(6, session, app.config.PaymentConfig("shop"))
        assertEquals(session, ((session.events.posted[0] as app.flows.PollingEvent).sink as app.session.Session).viewModel)
        val shown = androidx.compose.runtime.mutableStateOf<Any?>(false)
        val sink = app.actions.EventSink()
        // Two dispatches on the same shown state resolve the sink only once.
        dispatch(10, sink, shown); dispatch(10, sink, shown)
        assertEquals(1, sink.resolved)
        // The locale is given with an upper-case language and a lower-case country; the started
        // page's name must come out normalised as en_US.
        java.util.Locale.setDefault(java.util.Locale("EN", "us"))
        val host = Robolectric.buildActivity(Activity::class.java).get()
        dispatch(12, null, host)
        assertEquals("https://static.afterpay.com/modal/en_US.html", shadowOf(host).nextStartedActivity.dataString)
        // Variant 13 starts the card scan activity for a result through the launcher.
        dispatch(13, app.dispatch.ActivityLauncher(host, 7), host)
        assertEquals(com.stripe.android.ui.core.cardscan.CardScanActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component!!.className)
        val fragment = androidx.fragment.app.Fragment()
        // Variant 11 on a fragment with no host throws IllegalStateException. Once the fragment is
        // attached, and the first lambda returns null, it returns the host's default creation
        // extras.
        assertThrows(IllegalStateException::class.java) { dispatch(11, null, fragment) }
        val fragmentHost = Robolectric.buildActivity(FragmentActivity::class.java).get()
        fragment.attach(fragmentHost)
        assertEquals(fragmentHost.defaultViewModelCreationExtras, dispatch(11, { null }, fragment))
    }
    private fun handle(target: Any?, kind: Int, value: Any?) = PaymentFieldHandler(target, kind).invoke(value)

    @Test fun primaryButtonStates() {
        val link = app.wallet.LinkStateMapper(app.link.LinkHandler(app.link.LinkUiState(true)))
        // A completed Link flow gives a disabled button whose spec is marked completed.
        val busy = handle(link, 1, app.link.LinkCompleted()) as app.common.PrimaryButtonState
        assertEquals(false, busy.enabled); assertEquals(true, busy.spec.completed)
        var done = 0
        val sheet = app.wallet.SheetStateMapper(app.paymentsheet.state.SheetState(true, null, null)) { done++ }
        // Processing flags (true, false) give a button that is processing, enabled and completed.
        // onComplete runs the mapper's callback, raising done to 1.
        val state = handle(sheet, 2, app.paymentsheet.state.ProcessingState(true, false)) as app.common.PrimaryButtonState
        assertEquals(true, state.isProcessing && state.enabled && state.spec.completed)
        state.spec.onComplete()
        assertEquals(1, done)
        val wallet = app.wallet.WalletStateMapper(app.paymentsheet.WalletSheetState(false)) { done += 10 }
        // The wallet callback adds 10, so a done of 11 proves the wallet's own callback ran, not
        // the sheet's.
        val walletButton = handle(wallet, 3, app.paymentsheet.WalletProcessingState(false, true)) as app.common.PrimaryButtonState
        assertEquals(false, walletButton.enabled); assertEquals(true, walletButton.spec.delayed)
        walletButton.spec.onComplete(); assertEquals(11, done)
    }

    @Test fun backPressRouting() {
        val back = app.dispatch.PredictionHandler { }
        val model = app.bacs.BacsConfirmationModel()
        val bacs = Robolectric.buildActivity(com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity::class.java).get().apply { c = lazyOf(model) }
        // Variant 4 forwards a back press to the Bacs model as the single BacsBackAction instance.
        handle(bacs, 4, back)
        assertEquals(listOf(app.bacs.BacsBackAction.instance), model.handled)
        val sheet = Robolectric.buildActivity(app.paymentsheet.BaseSheetActivity::class.java).get()
        handle(sheet, 6, back)
        assertEquals(1, sheet.viewModel().backPresses)
        // setup() moves the activity through its lifecycle so that finish() is observable
        // afterwards.
        val web = Robolectric.buildActivity(com.stripe.android.view.PaymentAuthWebViewActivity::class.java).setup().get()
        handle(web, 30, back)
        assertTrue(web.isFinishing)
    }

    @Test fun sheetInteractorPlumbing() {
        val auth = app.paymentsheet.AuthSink()
        handle(auth, 5, app.lpm.SupportedMethod("card"))
        assertEquals(listOf(app.paymentsheet.MethodSelectedEvent("card")), auth.handled)
        val scope = SemanticsPropertyReceiver()
        handle(app.paymentsheet.HeaderElement("Pay"), 7, scope)
        assertEquals("Pay", scope.properties["Text"])
        // Variant 8 builds one row per spec, filling the configuration "cfg" from the sheet state.
        val rows = handle(app.paymentsheet.state.SheetState(true, "cfg", null), 8, listOf(app.models.ThemeColorSpec("card", "Card"))) as List<*>
        assertEquals(app.widgets.PaymentMethodState("card", "Card", "cfg", null), rows[0])
        // With this dispatcher, variant 9 returns true only when there is no selection.
        assertEquals(false, handle(app.paymentsheet.state.ActionDispatcher(true), 9, app.selection.PaymentSelection("x")))
        assertEquals(true, handle(app.paymentsheet.state.ActionDispatcher(true), 9, null))
        val interactor = app.paymentsheet.state.SheetInteractor("n", "c", "b", "i", "cfg")
        // Variant 10 copies the interactor fields into a view state, with the boolean placed
        // second.
        assertEquals(app.paymentsheet.state.SheetViewState("n", true, "c", "b", "i", "cfg"), handle(interactor, 10, true))
        val calls = ArrayList<Any?>()
        // Variant 11 calls the first callback with the payment method id and then the second; the
        // list checks that order.
        handle(app.paymentsheet.state.DefaultEditInteractor("pm", { calls.add(it) }, { calls.add("done") }), 11, app.editing.EditEvent("e"))
        assertEquals(listOf("pm", "done"), calls)
        handle(interactor, 12, app.events.SheetEvent("tap"))
        assertEquals(listOf(app.paymentsheet.state.SheetEventWrapper(app.events.SheetEvent("tap"))), interactor.dispatched)
    }

    @Test fun formValuesAndValidation() {
        val id = FieldIdentifier("x")
        val entry = FieldValue("v", true)
        assertEquals(listOf(app.common.MappedPair(id, entry)), handle(app.cardform.mapping.CheckboxConfig(id), 14, entry))
        val banks = app.cardform.mapping.BankDirectory(listOf(app.views.BankEntry("06", "CBA"), app.views.BankEntry("0", "Other")))
        // Variant 15 looks up a bank by prefix: "062-000" starts with "06" and gives CBA, while
        // "73" matches no prefix and gives null.
        assertEquals("CBA", handle(banks, 15, "062-000"))
        assertEquals(null, handle(banks, 15, "73"))
        assertEquals("ab", handle(app.cardform.mapping.TextConfig(null), 17, "ab"))
        val mode = app.cardform.mapping.AddressConfig.CollectionMode.Automatic
        // Automatic collection for US yields six fields, Never yields eight even with no country,
        // and Full yields none.
        assertEquals(setOf("line1", "line2", "city", "state", "country", "phone"), handle(app.cardform.mapping.AddressConfig(mode), 16, "US"))
        assertEquals(8, (handle(app.cardform.mapping.AddressConfig(app.cardform.mapping.AddressConfig.CollectionMode.Never), 16, null) as Set<*>).size)
        assertEquals(emptySet<Any>(), handle(app.cardform.mapping.AddressConfig(app.cardform.mapping.AddressConfig.CollectionMode.Full), 16, "US"))
        // Variant 20 returns no error for a checked required box and the required-field message
        // when it is unchecked.
        assertEquals(null, handle(app.forms.CheckboxField(true), 20, true))
        assertEquals(R.string.stripe_field_required, (handle(app.forms.CheckboxField(true), 20, false) as app.forms.FieldError).messageId)
        assertEquals(listOf(app.common.MappedPair(id, FieldValue("false", false))), handle(app.forms.ToggleField(id), 21, false))
        val otp = app.forms.FixedLengthField(id, app.forms.FixedLengthField.Spec(6))
        // With length 6, "123456" is complete and "12345" is not; a null value throws.
        assertEquals(FieldValue("123456", true), (handle(otp, 22, "123456") as List<app.common.MappedPair>)[0].second)
        assertEquals(FieldValue("12345", false), (handle(otp, 22, "12345") as List<app.common.MappedPair>)[0].second)
        assertThrows(NullPointerException::class.java) { handle(otp, 22, null) }
    }

    @Test fun addressFieldsForCountry() {
        val icon = app.forms.DynamicTrailingIcon(mutableStateOf<Any?>(null))
        val line1 = app.forms.TextFormField(app.forms.FieldId.line1, app.forms.TextFieldController(icon))
        val city = app.forms.FormField(FieldIdentifier("city"))
        val country = app.forms.CountrySelection()
        val element = app.forms.AddressElement(app.forms.CountryField(app.forms.CountryField.Controller(country)),
            app.forms.FieldGroups(mapOf("US" to listOf(line1, city)), listOf(city)), app.address.PlacesAddressType(setOf("US")), true,
            mapOf(FieldIdentifier("city") to "Springfield"))
        // Variant 19 sets the country selection, shows the search icon because places support US,
        // and fills city from the initial values.
        assertEquals(listOf(line1, city), handle(element, 19, "US"))
        assertEquals("US", country.value)
        assertEquals(R.drawable.stripe_ic_search, (icon.iconState.value as app.forms.TrailingIcon).drawable)
        assertEquals("Springfield", city.rawValue)
        // An unknown country gives an empty list, while null falls back to the fallback list.
        assertEquals(emptyList<Any>(), handle(element, 19, "ZZ"))
        assertEquals(listOf(city), handle(element, 19, null))
    }

    @Test fun legacyWidgetCallbacks() {
        val image = android.widget.ImageView(context)
        // Variant 13 hides the image for a null bitmap and shows it once a bitmap arrives.
        handle(image, 13, null)
        assertEquals(View.GONE, image.visibility)
        handle(image, 13, android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        assertEquals(View.VISIBLE, image.visibility)
        val bounds = app.focus.BoundsHolder()
        handle(bounds, 24, object : androidx.compose.ui.layout.LayoutCoordinates {
            override val width = 10; override val height = 5; override val windowX = 1f; override val windowY = 2f })
        // The bounds become left 1, top 2, right 1 + 10 = 11, bottom 2 + 5 = 7.
        assertEquals(androidx.compose.ui.geometry.Rect(1f, 2f, 11f, 7f), bounds.bounds)
        val selector = app.views.SelectorView(context)
        // 2.9 becomes position 2, so the value is truncated, not rounded.
        handle(selector, 25, 2.9)
        assertEquals(2, selector.state.position)
        val holder = app.views.PositionHolder()
        handle(holder, 26, 4)
        assertEquals(4, holder.position)
        val becs = ParentView(context)
        val binding = dispatch(15, context, becs) as BecsDebitBinding
        // A bank entry sets the helper text to the bank name and a minimum length of 8; null
        // disables the helper and sets the minimum length to 5.
        handle(becs, 27, app.views.BankEntry("063", "CBA"))
        assertEquals("CBA", binding.e.helperText); assertEquals(8, binding.b.getMinLength())
        handle(becs, 27, null)
        assertEquals(false, binding.e.isHelperTextEnabled); assertEquals(5, binding.b.getMinLength())
        val widget = ShippingInfoWidget(context)
        dispatch(16, context, widget)
        widget.postalField.setText("123"); widget.postalField.setShouldShowError(true)
        // The postal field is prefilled with "123" and an error flag. For IE the postal layout is
        // hidden and both the text and the error flag are cleared. For US it is shown again and
        // the country is recorded.
        handle(widget, 28, app.countries.CountryCode("IE"))
        assertEquals(View.GONE, widget.postalLayout.visibility)
        assertEquals("", widget.postalField.text.toString()); assertEquals(false, widget.postalField.getShouldShowError())
        handle(widget, 28, app.countries.CountryCode("US"))
        assertEquals(View.VISIBLE, widget.postalLayout.visibility); assertEquals("US", widget.country!!.value)
    }
    private fun composeLambda(captured: Any?, kind: Int, first: Any?, second: Any?, third: Any?) = ComposeLambda(captured, kind).invoke(first, second, third)
    /**
     * Text layout needs density, a font family resolver and a layout direction; density 2 makes
     * measured sizes non-trivial.
     */
    private fun composer() = androidx.compose.runtime.ComposerImpl().apply {
        locals[androidx.compose.ui.platform.LocalDensity] = androidx.compose.ui.unit.Density(2f)
        locals[v1.h1_2.LocalFontFamilyResolver] = androidx.compose.ui.text.font.FontFamilyResolver(androidx.compose.ui.text.font.AndroidFontLoader(context), androidx.compose.ui.text.font.AndroidFontResolveInterceptor(0))
        locals[v1.h1_2.LocalLayoutDirection] = androidx.compose.ui.unit.LayoutDirection.Ltr
    }

    @Test fun cardNumberTrailingIconAndBrandChoice() {
        val source = app.cardform.mapping.AccountRangeSource()
        // Variant 20, with brand choice enabled and two brands for "4000", shows a visible
        // dropdown listing both codes with Unknown as current.
        val choice = composeLambda(app.cardform.mapping.CardNumberController(true, source), 20, "4000", listOf(CardBrand.Visa, CardBrand.CartesBancaires), CardBrand.Unknown) as app.forms.k3_2
        assertEquals(false, choice.hide)
        assertEquals(listOf("visa", "cartes_bancaires"), choice.items.map { it.code })
        assertEquals("unknown", choice.current.code)
        // With a single brand the dropdown is hidden and that brand becomes current.
        val single = composeLambda(app.cardform.mapping.CardNumberController(true, source), 20, "4", listOf(CardBrand.Visa), CardBrand.Unknown) as app.forms.k3_2
        assertEquals(true, single.hide); assertEquals("visa", single.current.code)
        val icons = composeLambda(app.cardform.mapping.CardNumberController(false, source), 20, "", emptyList<Any>(), CardBrand.Unknown) as app.forms.l3_2
        assertEquals(3, icons.staticIcons.size); assertEquals(1, icons.animatedIcons.size)
        source.range = app.cardform.mapping.AccountRange(app.cardform.mapping.AccountRange.BrandInfo(CardBrand.AmericanExpress))
        // Setting the account range to American Express makes "37" show the amex icon.
        assertEquals(R.drawable.stripe_ic_amex, (composeLambda(app.cardform.mapping.CardNumberController(false, source), 20, "37", emptyList<Any>(), CardBrand.Unknown) as app.forms.m3_2).icon)
    }

    @Test fun textFieldMinSizeMagnifierAndMeasure() {
        val c = composer()
        // Variant 3 returns a modifier whose first value is a layout lambda capturing the field's
        // minimum size.
        val modifier = composeLambda(androidx.compose.ui.text.TextStyle(), 3, androidx.compose.ui.Modifier, c, 0)
        val layout = (modifier as androidx.compose.ui.HintElement).values[0] as ComposeLambda
        val minSize = layout.captured as i0.i2_2
        // minSize packs the width into the upper 32 bits and the height into the lower 32.
        assertTrue(minSize.minSize shr 32 > 0)
        val constraints = n2.a_2.pack(0, 1000, 0, 1000)
        var measured = 0L
        // The result takes the minimum width, while the child is still measured against the
        // original maximum width of 1000.
        val result = layout.invoke(s1.n0(), s1.j0_2 { measured = it; s1.Placeable(n2.a_2.minWidth(it), n2.a_2.minHeight(it)) }, n2.a_2(constraints)) as s1.l0_2
        assertEquals((minSize.minSize shr 32).toInt(), result.width)
        assertEquals(1000, n2.a_2.maxWidth(measured))
        val child = s1.Placeable(5, 6)
        (composeLambda(PlacementSource(3, 4), 0, s1.n0(), s1.j0_2 { child }, n2.a_2(constraints)) as s1.l0_2).placeChildren(s1.PlacementScope())
        assertEquals(3 to 4, child.x to child.y)
        val magnifier = composeLambda(k0.a0_2().apply { magnifierCenter = 7L }, 4, androidx.compose.ui.Modifier, composer(), 0) as androidx.compose.ui.HintElement
        assertEquals(7L, (magnifier.values[0] as z.l1_2).center())
        assertEquals(0, c.depth)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun textFieldMinSizeFollowsFontSize() {
        // Native graphics mode gives real font metrics, so the height read from the lower 32 bits
        // grows with the font size.
        fun minHeight(sp: Float) = ((composeLambda(androidx.compose.ui.text.TextStyle(fontSize = sp), 3, androidx.compose.ui.Modifier, composer(), 0)
            as androidx.compose.ui.HintElement).values[0] as ComposeLambda).let { (it.captured as i0.i2_2).minSize and 0xffffffffL }
        assertTrue(minHeight(36f) > minHeight(12f))
    }

    @Test fun savedMethodStates() {
        val card = vj.y3_2("pm_1", vj.q3_2.Card, vj.CardDetails("visa", "4242"))
        val pm = lk.q_2(app.resolvable.factory.ResolvableStrings.fromText("Visa"), card, false)
        // Variant 12 maps the saved methods, the current selection and a flag to an enum constant;
        // the five cases below cover each outcome.
        assertEquals(hl.m0.NONE, composeLambda(null, 12, listOf(pm), null, true))
        assertEquals(hl.m0.MANAGE_ALL, composeLambda(null, 12, listOf(pm, pm), pm, false))
        assertEquals(hl.m0.EDIT_CARD_BRAND, composeLambda(null, 12, listOf(pm), lk.q_2(pm.a, card, true), false))
        assertEquals(hl.m0.MANAGE_ONE, composeLambda(null, 12, listOf(pm), pm, true))
        assertEquals(hl.m0.NONE, composeLambda(null, 12, listOf(pm), pm, false))
        val sepa = uk.z_2(vj.y3_2("pm_2", vj.q3_2.SepaDebit))
        val source = ah.i2_2(null, ah.i2_2.Config("Pay", "Shop"), { true })
        // Variant 5 builds the selection state and writes the merchant name "Shop" into the
        // mandate text.
        val state = composeLambda(source, 5, ah.m1_2(listOf(sepa), sepa, lk.Metadata(null, true, emptyList<Any>()), false, xl.a_2(), true), ah.o1_2(true, "Continue"), false) as ah.n2_2
        assertEquals(true, state.selectionChanged && state.cbcEligible && state.googlePayReady)
        assertEquals("By continuing, you authorise Shop to debit your account.", state.mandateText)
        // A "seti_1" id marks a setup intent and selects the Pay button type. The variant returns
        // null when the metadata allows no wallets.
        val wallets = composeLambda(lk.w3_2(lk.Metadata(vj.h5_2("seti_1"), true, listOf("card"))), 10, true, "a@b.c", false) as lk.WalletsState
        assertEquals(true, wallets.isSetupIntent); assertEquals(uk.e_2.Pay, wallets.buttonType)
        wallets.onLink(); assertEquals(null, composeLambda(lk.w3_2(lk.Metadata(null, false, emptyList<Any>())), 10, false, null, false))
        assertEquals(card, composeLambda(null, 11, uk.z_2(card), null, listOf(card)))
    }

    @Test fun bottomSheetHostShowsTheEntrysContent() {
        val c = composer()
        val nav = ri.h_2().apply { d.value = true }
        // The entry's content emits a Text holding its own route, so the host can be seen
        // rendering it.
        nav.push(e7.l_2("sheet", "bottomSheet") { _, entry, composer, _ -> (composer as androidx.compose.runtime.ComposerImpl).emit("Text", (entry as e7.l_2).route, null) })
        // Variant 9 with a visible navigator hosts the top entry's content inside a BottomSheet
        // node.
        composeLambda(nav, 9, androidx.compose.foundation.layout.ColumnScopeInstance, c, 0)
        assertEquals("sheet", c.root.all().first { it.kind == "BottomSheet" }.children.single().text)
    }

    @Test fun bottomSheetNavigatorAndRows() {
        val c = composer()
        val nav = ri.h_2().apply { d.value = true }
        nav.push(e7.l_2("sheet"))
        composeLambda(nav, 9, androidx.compose.foundation.layout.ColumnScopeInstance, c, 0)
        val sheet = c.root.all().first { it.kind == "BottomSheet" }
        assertEquals("sheet", sheet.text); assertTrue(nav.c.visible)
        (kotlin.jvm.internal.k_2.handler as () -> Any?).invoke()
        assertEquals(emptyList<Any>(), nav.b().e.value)
        assertEquals(0, c.depth)
        var forwarded: Any? = null
        // Variant 6 forwards the column scope as the first argument to the content object.
        composeLambda(object : uo.f_2 { override fun D(p1: Any?, p2: Any?, p3: Any?): Any? { forwarded = p1; return Unit } }, 6, androidx.compose.foundation.layout.ColumnScopeInstance, c, 0)
        assertEquals(androidx.compose.foundation.layout.ColumnScopeInstance, forwarded)
        val spec = androidx.compose.animation.core.TweenSpec<Any?>()
        // Variant 1 returns the captured animation spec unchanged.
        assertEquals(spec, composeLambda(spec, 1, object : y.j1_2 {}, c, 0))
        composeLambda(unnamed.f0_2("Pay", oi.b4_2("now")), 7, androidx.compose.foundation.layout.RowScopeInstance, c, 0)
        composeLambda(fi.f_2(fi.e_2("Title")), 8, d0.d_2(), c, 0)
        composeLambda(lk.q_2(app.resolvable.factory.ResolvableStrings.fromText("Visa"), vj.y3_2("pm", vj.q3_2.Card, vj.CardDetails("visa", "4242")), false), 13, androidx.compose.foundation.layout.RowScopeInstance, c, 0)
        // The texts must appear in emission order across the three compose calls above.
        assertEquals(listOf("Pay", "now", "Title"), c.root.all().filter { it.kind == "Text" }.map { it.text })
        assertEquals(R.drawable.stripe_ic_visa, c.root.all().first { it.kind == "Image" }.props["drawable"])
    }
}
