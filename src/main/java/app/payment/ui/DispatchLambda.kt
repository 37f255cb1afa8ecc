/*
 * Runs one of many unrelated actions, each packed into a single zero-argument function object; an
 * integer kind picks the action and two captured operands feed it. invoke either hands side-effect
 * kinds to run and returns Unit, or builds a value: a form model, view-model creation extras, an
 * inflated view binding, an enum serial descriptor through buildDescriptor, or a map from JSON
 * names to element indices. Each branch casts first and second to the types it expects, so the
 * kind and the operands must be chosen together. The object keeps no state of its own; each call
 * reads only kind, first and second.
 */
package app.payment.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.actions.ActionDispatcher
import app.actions.ActionRequest
import app.actions.EventObject
import app.actions.EventSink
import app.actions.EventSource
import app.actions.ResultDispatcher
import app.actions.ResultRequest
import app.actions.ResultSink
import app.auth.AuthHandler
import app.auth.AuthRequest
import app.auth.AuthSink
import app.auth.AuthState
import app.autocomplete.Prediction
import app.binding.AddressBinding
import app.binding.BecsDebitBinding
import app.builders.DescriptorFactory
import app.callbacks.FormCallback
import app.checkout.CheckoutState
import app.collections.CollectionUtils
import app.collections.EmptyMap
import app.collections.EnumNamesProvider
import app.components.PaymentComponentResult
import app.config.PaymentConfig
import app.coroutines.CoroutineLauncher
import app.descriptors.DescriptorFilter
import app.descriptors.DescriptorKind
import app.dispatch.ActivityLauncher
import app.flows.PollingEvent
import app.flows.StateFlowHolder
import app.flows.StateMapper
import app.flows.StateUpdate
import app.formstate.FormEvent
import app.formstate.FormModel
import app.formstate.FormState
import app.json.ParseOptions
import app.jsonnames.NameRegistry
import app.locale.LocaleProvider
import app.polling.PollingState
import app.polling.PollingStatus
import app.polling.PollingViewModel
import app.serializers.EnumDescriptor
import app.serializers.EnumHolder
import app.session.PaymentParams
import app.session.SessionFactory
import app.sources.CardSource
import app.viewmodels.SessionViewModel
import app.widgets.ParentView
import com.e2esp.gemtour.R
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames

/**
 * Lambda(0) declares arity zero to match the () -> Any? type. A kind whose operands do not have
 * the types its branch casts to fails with ClassCastException when invoked.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // These kinds only have side effects, done in run. Any kind not named in this when,
            // such as 20, falls to the final branch.
            0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 13 -> { run(); Unit }
            // The new FormModel copies every field of the FormState except the callback, which
            // comes from second. The source is kept only when it is a CardSource and is passed as
            // null otherwise.
            2 -> { val state = first as FormState; FormModel(state.config, state.data, second as FormCallback, state.authFlow, state.email, state.detach, state.method, state.savedState, state.cres, state.source as? CardSource, state.sessionParams, state.jsWrapper) }
            // The supplier's extras are used when both the supplier and its result are non-null;
            // otherwise the extras come from the fragment's host activity, and requireActivity
            // throws if the fragment is not attached.
            11 -> ((first as (() -> Any?)?)?.invoke() as CreationExtras?) ?: (second as Fragment).requireActivity().defaultViewModelCreationExtras
            15 -> {
                val inflater = LayoutInflater.from(first as Context)
                // A null parent throws before anything is inflated.
                val parent = second as ParentView? ?: throw NullPointerException("parent")
                // Inflating with a root attaches the layout's views to parent, so bind can find
                // them as children of parent.
                inflater.inflate(R.layout.stripe_becs_debit_widget, parent)
                BecsDebitBinding.bind(parent)
            }
            16 -> {
                val inflater = LayoutInflater.from(first as Context)
                val widget = second as ShippingInfoWidget? ?: throw NullPointerException("parent")
                // Each step sets id before its lookup, so after a break id still holds the view
                // that was not found.
                inflater.inflate(R.layout.stripe_address_widget, widget)
                // Stops at the first missing child view so its id can be reported below.
                var id = R.id.country_autocomplete_aaw
                do {
                    val countryLayout = ViewBindings.findChildViewById<CountryTextInputLayout>(widget, id) ?: break
                    id = R.id.et_address_line_one_aaw
                    val addressLineOne = ViewBindings.findChildViewById<StripeEditText>(widget, id) ?: break
                    id = R.id.et_address_line_two_aaw
                    val addressLineTwo = ViewBindings.findChildViewById<StripeEditText>(widget, id) ?: break
                    id = R.id.et_city_aaw
                    val city = ViewBindings.findChildViewById<StripeEditText>(widget, id) ?: break
                    id = R.id.et_name_aaw
                    val name = ViewBindings.findChildViewById<StripeEditText>(widget, id) ?: break
                    id = R.id.et_phone_number_aaw
                    val phoneNumber = ViewBindings.findChildViewById<StripeEditText>(widget, id) ?: break
                    id = R.id.et_postal_code_aaw
                    val postalCode = ViewBindings.findChildViewById<StripeEditText>(widget, id) ?: break
                    id = R.id.et_state_aaw
                    val state = ViewBindings.findChildViewById<StripeEditText>(widget, id) ?: break
                    id = R.id.tl_address_line1_aaw
                    val addressLine1Layout = ViewBindings.findChildViewById<TextInputLayout>(widget, id) ?: break
                    id = R.id.tl_address_line2_aaw
                    val addressLine2Layout = ViewBindings.findChildViewById<TextInputLayout>(widget, id) ?: break
                    id = R.id.tl_city_aaw
                    val cityLayout = ViewBindings.findChildViewById<TextInputLayout>(widget, id) ?: break
                    id = R.id.tl_name_aaw
                    val nameLayout = ViewBindings.findChildViewById<TextInputLayout>(widget, id) ?: break
                    id = R.id.tl_phone_number_aaw
                    val phoneNumberLayout = ViewBindings.findChildViewById<TextInputLayout>(widget, id) ?: break
                    id = R.id.tl_postal_code_aaw
                    val postalCodeLayout = ViewBindings.findChildViewById<TextInputLayout>(widget, id) ?: break
                    id = R.id.tl_state_aaw
                    val stateLayout = ViewBindings.findChildViewById<TextInputLayout>(widget, id) ?: break
                    // This return leaves invoke with the binding and skips the throw below.
                    return AddressBinding(widget, countryLayout, addressLineOne, addressLineTwo, city, name, phoneNumber, postalCode, state, addressLine1Layout, addressLine2Layout, cityLayout, nameLayout, phoneNumberLayout, postalCodeLayout, stateLayout)
                } while (false)
                // For example, if the city field is absent, the loop stops with id set to
                // et_city_aaw and the message names that resource.
                val resourceName = widget.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Kinds 17 and 18 both go through buildDescriptor, which chooses its own way of
            // building by kind.
            17 -> buildDescriptor()
            18 -> buildDescriptor()
            19 -> {
                val descriptor = first as SerialDescriptor
                val options = second as ParseOptions
                val all = LinkedHashMap<String, Int>()
                // Names are matched without case only when the config flag is set and the
                // descriptor's kind equals DescriptorFilter.
                val ignoreCase = options.config.ignoreCase && descriptor.kind == DescriptorFilter
                NameRegistry.check(descriptor, options)
                val count = descriptor.elementsCount
                var i = 0
                while (i < count) {
                    val annotations = descriptor.getElementAnnotations(i)
                    val filtered = ArrayList<JsonNames>()
                    for (ann in annotations) { if (ann is JsonNames) filtered.add(ann) }
                    // Only the first JsonNames annotation on an element adds aliases; any others
                    // are ignored.
                    val aliasAnnotation = CollectionUtils.firstOrNull(filtered) as JsonNames?
                    if (aliasAnnotation != null) {
                        val aliases = aliasAnnotation.names
                        if (aliases != null) {
                            for (alias in aliases) {
                                // In case-insensitive mode the aliases are lowercased, so lookups
                                // with lowercased input can match them.
                                val key = if (ignoreCase) alias.lowercase() else alias
                                NameRegistry.register(all, descriptor, key, i)
                            }
                        }
                    }
                    // The element's own name is added only in case-insensitive mode, in lowercase.
                    // For example, element 2 named "userId" with alias "uid" gives "uid"→2 and
                    // "userid"→2, but only "uid"→2 when case matters.
                    val lowered = if (ignoreCase) descriptor.getElementName(i).lowercase() else null
                    if (lowered != null) NameRegistry.register(all, descriptor, lowered, i)
                    i++
                }
                // When nothing was registered, the shared EmptyMap is returned instead of the
                // empty LinkedHashMap.
                if (all.isEmpty()) EmptyMap else all
            }
            else -> {
                // The name array has one null slot per element. With zero elements the empty array
                // is returned. With any element, the name of element 0 is read and then the call
                // fails.
                val descriptor = first as SerialDescriptor
                val count = descriptor.elementsCount
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    descriptor.getElementName(0)
                    // Never returns normally.
                    ErrorThrower.fail(second)
                    throw NullPointerException()
                }
                names
            }
        }
    }

    /**
     * Kind 17 returns the holder's existing descriptor, or builds one from its enum constants if
     * it has none. Kind 18 asks the factory for an ENUM descriptor with no child descriptors and
     * names supplied by the holder.
     */
    fun buildDescriptor(): SerialDescriptor {
        return when (kind) {
            17 -> {
                val holder = first as EnumHolder
                var descriptor = holder.descriptor
                // When the holder has no descriptor, one is built named by second, with one
                // element per constant in array order, each added with false as its second
                // argument.
                if (descriptor == null) {
                    val values = holder.values as Array<Enum<*>>
                    val created = EnumDescriptor(second as String, values.size)
                    descriptor = created
                    for (constant in values) created.addElement(constant.name, false)
                }
                descriptor
            }
            else -> DescriptorFactory.create(first as String, DescriptorKind.ENUM, emptyArray<SerialDescriptor>(), EnumNamesProvider(second as EnumHolder, 8))
        }
    }

    /**
     * Kind 14, and any kind not matched above it, reaches the final branch, which passes the
     * PaymentComponentResult in second to the callback in first.
     */
    fun run() {
        when (kind) {
            0 -> {
                val viewModel = first as AutocompleteViewModel
                val prediction = second as Prediction
                // The PredictionSelection work, which carries the view model and the chosen
                // prediction, runs as a coroutine in the view model's scope.
                CoroutineLauncher.launch(xn.i_2.viewModelScope(viewModel), null, 0, PredictionSelection(viewModel, prediction, null), 3)
            }
            1 -> {
                val holder = first as StateFlowHolder
                val update = second as StateUpdate
                // Retries until the list is swapped without a concurrent change.
                do {
                    val flow = holder.state
                    val value = flow.value
                } while (!flow.compareAndSet(value, CollectionUtils.plus(update, CollectionUtils.minus(value as List<*>, StateMapper))))
            }
            3 -> (first as (FormEvent) -> Unit).invoke(second as FormEvent)
            4 -> {
                // Only a Failed polling status cancels the polling view model; any other status
                // does nothing.
                if (((second as State<Any?>).value as PollingState).status == PollingStatus.Failed) {
                    ((first as PollingActivity).d.value as PollingViewModel).cancel()
                }
            }
            5 -> {
                val handler = first as AuthHandler
                // The request carries the id of the auth state as it is at the moment of the call.
                val request = AuthRequest(((second as State<Any?>).value as AuthState).id)
                (handler as AuthSink).completed(request)
            }
            6 -> {
                val viewModel = first as SessionViewModel
                // The sink built from the view model and the config is posted, wrapped in a
                // PollingEvent, to the view model's events.
                val sink = SessionFactory.create(viewModel, second as PaymentConfig)
                viewModel.events.post(PollingEvent(sink))
            }
            // Any earlier job is cancelled before the callback runs; a null job is skipped.
            7 -> {
                (first as Job?)?.cancel()
                (second as () -> Any?).invoke()
            }
            // The action request wraps the checkout state's current value.
            8 -> (first as ActionDispatcher).handle(ActionRequest((second as CheckoutState).value))
            9 -> {
                val dispatcher = first as ResultDispatcher
                (dispatcher as ResultSink).timeout(ResultRequest(second as PaymentParams))
            }
            10 -> {
                val shown = second as MutableState<Any?>
                // This acts as a one-shot guard: the event is resolved only while the flag is
                // false, and setting it true makes later calls do nothing.
                if (!(shown.value as Boolean)) {
                    val source = first as EventSource
                    (source as EventSink).resolve(EventObject)
                    shown.value = true
                }
            }
            12 -> {
                // The page key is the lowercased language and the uppercased region joined by an
                // underscore; for example, "EN" and "us" give "en_US". The page is opened through
                // an ACTION_VIEW intent.
                val localeInfo = LocaleProvider.current().locale()
                val language = localeInfo.platformLocale.javaLocale.language.lowercase()
                val region = localeInfo.region.uppercase()
                val url = String.format("https://static.afterpay.com/modal/%s.html", language + "_" + region)
                (second as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Card scanning is started for a result, with null passed as the second argument.
            13 -> (first as ActivityLauncher).startForResult(Intent(second as Context, CardScanActivity::class.java), null)
            else -> (first as (PaymentComponentResult) -> Unit).invoke(second as PaymentComponentResult)
        }
    }
}
