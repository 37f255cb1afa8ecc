/*
 * Implements one callable object whose behaviour is chosen by an integer kind fixed at
 * construction, with the target it acts on held alongside it. invoke sends each kind to its own
 * branch. Several kinds share the helpers resolveText, fieldsForInput, entriesFor and handleBack,
 * and these switch on kind again, so the kind also decides which helper branch runs. The branches
 * cover payment form work: turning input into field-id and value pairs, choosing address fields
 * and search icons, building primary button states, updating views from bank or country data, and
 * routing back presses. Each branch casts target and the argument to the types it expects, so a
 * mismatched pairing fails with a ClassCastException.
 */
package app.payment.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.address.AddressField
import app.address.PlacesAddressType
import app.backhandling.BackCallback
import app.bacs.BacsBackAction
import app.bacs.BacsConfirmationModel
import app.callbacks.MappedCallback
import app.cardform.mapping.AddressConfig
import app.cardform.mapping.AddressFieldLists
import app.cardform.mapping.BankDirectory
import app.cardform.mapping.CheckboxConfig
import app.cardform.mapping.SimpleFieldConfig
import app.cardform.mapping.TextConfig
import app.collections.CollectionUtils
import app.collections.EmptyListHolder
import app.collections.EmptySetHolder
import app.common.MappedPair
import app.common.PrimaryButtonStates
import app.core.CoreHelpers
import app.coroutines.CoroutineLauncher
import app.countries.CountryCode
import app.countries.CountryLists
import app.editing.EditEvent
import app.events.SheetEvent
import app.fieldvalues.FieldValue
import app.focus.BoundsHolder
import app.forms.AddressElement
import app.forms.CheckboxField
import app.forms.DynamicTrailingIcon
import app.forms.FieldError
import app.forms.FieldId
import app.forms.FixedLengthField
import app.forms.FormElement
import app.forms.FormField
import app.forms.TextFormField
import app.forms.ToggleField
import app.forms.TrailingIcon
import app.forms.TrailingIconConfig
import app.iteration.IterableSizes
import app.link.LinkCompleted
import app.link.LinkHandler
import app.link.LinkResult
import app.link.LinkUiState
import app.lpm.SupportedMethod
import app.models.ThemeColorSpec
import app.paymentsheet.AuthSink
import app.paymentsheet.BaseSheetActivity
import app.paymentsheet.ButtonStateSpec
import app.paymentsheet.HeaderElement
import app.paymentsheet.MethodSelectedEvent
import app.paymentsheet.WalletProcessingState
import app.paymentsheet.WalletSheetState
import app.paymentsheet.state.ActionDispatcher
import app.paymentsheet.state.AddressCallback
import app.paymentsheet.state.DefaultEditInteractor
import app.paymentsheet.state.EventSink
import app.paymentsheet.state.ProcessingState
import app.paymentsheet.state.SheetEventWrapper
import app.paymentsheet.state.SheetInteractor
import app.paymentsheet.state.SheetState
import app.paymentsheet.state.SheetViewState
import app.selection.PaymentSelection
import app.semantics.SemanticsProps
import app.text.StringMatching
import app.text.StringSlicing
import app.views.BankEntry
import app.views.ParentView
import app.views.PositionHolder
import app.views.SelectorView
import app.wallet.LinkStateMapper
import app.wallet.NoOpCallback
import app.wallet.SheetStateMapper
import app.wallet.WalletStateMapper
import app.widgets.createPaymentMethodState
import com.e2esp.gemtour.R
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.BecsDebitAccountNumberEditText
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.ShippingInfoWidget
import kotlin.jvm.internal.Lambda

/**
 * Holds no state beyond kind and target, both set once in the constructor. The same instance can
 * be invoked many times, and each call reads the target object as it is at that moment.
 */
class PaymentFieldHandler : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke and in each helper. Values 0 to 28 have their own branches in
     * invoke, and any other value falls through to back-press handling.
     */
    @JvmField
    val kind: Int

    /**
     * The object each branch acts on; its required type depends on kind, for example an
     * AddressElement for 19 and an ImageView for 13.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.target = target
    }

    /**
     * Reached from invoke for kinds 15 and 17. For 15 it keeps the bank entries for which
     * StringMatching.startsWithText(text, prefix) holds, maps them to names in list order and
     * returns the first name. It returns null when nothing matches or the directory is empty.
     * Every other kind returns the text as given.
     */
    fun resolveText(text: String): String? {
        when (kind) {
            15 -> {
                // Bank names whose prefix matches the entered text.
                val banks = (target as BankDirectory).banks
                val matches = ArrayList<Any?>()
                for (entry in banks) {
                    if (StringMatching.startsWithText(text, entry.prefix)) {
                        matches.add(entry)
                    }
                }
                val names = ArrayList<Any?>(IterableSizes.sizeOrDefault(matches, 10))
                for (entry in matches as ArrayList<BankEntry>) {
                    names.add(entry.name)
                }
                return CollectionUtils.firstOrNullOf(names) as String?
            }

            else -> {
                (target as TextConfig).transformer
                return text
            }
        }
    }

    /**
     * Reached from invoke for kinds 19 and 22. Kind 19 selects and prepares the address fields for
     * a country code. Any other kind treats target as a FixedLengthField and wraps the text as
     * that field's single entry, so a null text there throws at the non-null assertion.
     */
    fun fieldsForInput(text: String?): List<*> {
        when (kind) {
            19 -> {
                // The country is pushed into the country field's selection before the field list
                // is looked up, so both use the same code; a null text leaves the selection as it
                // was.
                if (text != null) {
                    (target as AddressElement).countryField.controller.selection.onValueChange(text)
                }
                val element = target as AddressElement
                val groups = element.fieldGroups
                // A known country code uses its own field list and a null code uses the defaults.
                // A code absent from the map becomes an empty list through the fallback below, so
                // no fields are prepared or returned.
                var fields: List<*>? = if (text != null) {
                    groups.byCountry[text] as List<*>?
                } else {
                    groups.defaults
                }
                if (fields == null) {
                    fields = EmptyListHolder.instance
                }
                for (field in fields as List<FormField>) {
                    val addressType = element.addressType
                    val placesAvailability = element.placesAvailability
                    if (field.fieldId() == FieldId.line1) {
                        // Offer the address search icon when the address type supports it.
                        var trailingIcon: TrailingIcon? = null
                        val textField = field as? TextFormField
                        val iconConfig = textField?.controller as? TrailingIconConfig
                        val dynamicIcon = iconConfig?.icon as? DynamicTrailingIcon
                        if (dynamicIcon != null) {
                            val placesType = addressType as? PlacesAddressType
                            if (placesType?.supportsSearch(text, placesAvailability) == true) {
                                trailingIcon = TrailingIcon(
                                    R.drawable.stripe_ic_search,
                                    R.string.stripe_address_search_content_description,
                                    true,
                                    AddressCallback(addressType, 4),
                                )
                            }
                            // The icon state is written even when no search is offered, so a
                            // search icon shown earlier is cleared to null when the country or
                            // availability no longer supports it.
                            dynamicIcon.iconState.setValue(trailingIcon)
                        }
                    }
                    // Every returned field, not only line1, gets the element's initial values
                    // bound before the list is handed back.
                    field.bindValues(element.initialValues)
                }
                return fields
            }

            else -> {
                // Non-address kinds require text. The entry counts as complete only when its
                // length equals the spec length: with a spec length of 6, "12345" gives false and
                // "123456" gives true.
                val input = text!!
                val field = target as FixedLengthField
                val fieldId = field.fieldId
                val entry = FieldValue(input, input.length == field.spec.length)
                return com.bumptech.glide.e_2.listOf(MappedPair(fieldId, entry))
            }
        }
    }

    /**
     * Pairs a ready-made FieldValue with a field id. Kind 14 takes the id from a CheckboxConfig,
     * 18 from a SimpleFieldConfig, and any other kind (invoke uses this for 23) from a
     * FormElement's identifier. The value itself is passed through untouched.
     */
    fun entriesFor(entry: FieldValue): List<*> {
        when (kind) {
            14 -> {
                val fieldId = (target as CheckboxConfig).fieldId
                return com.bumptech.glide.e_2.listOf(MappedPair(fieldId, entry))
            }

            18 -> {
                val fieldId = (target as SimpleFieldConfig).fieldId
                return com.bumptech.glide.e_2.listOf(MappedPair(fieldId, entry))
            }

            else -> {
                val fieldId = (target as FormElement).identifier()
                return com.bumptech.glide.e_2.listOf(MappedPair(fieldId, entry))
            }
        }
    }

    /**
     * Reached for kinds 4 and 6 and for any kind without its own branch in invoke. The callback
     * argument is not read; only target decides what the back press does.
     */
    fun handleBack(callback: BackCallback) {
        when (kind) {
            4 -> {
                ((target as BacsMandateConfirmationActivity).c.value as BacsConfirmationModel).handle(BacsBackAction.instance)
            }

            6 -> {
                (target as BaseSheetActivity).viewModel().onBackPressed()
            }

            else -> {
                val activity = target as PaymentAuthWebViewActivity
                // When the object reports that it can go back it steps back once; k() runs only
                // when there is no earlier step.
                if (activity.m().d.canGoBack()) {
                    activity.m().d.goBack()
                } else {
                    activity.k()
                }
            }
        }
    }

    /**
     * Single entry point. It casts value to the type the kind expects and acts on target,
     * returning Unit for side-effect branches and the computed result otherwise.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val text = value as String
                val handler = target as PredictionHandler
                // The work runs asynchronously in the handler's scope, so this returns Unit before
                // the prediction request finishes.
                CoroutineLauncher.start(CoreHelpers.scopeOf(handler), null, 0, PredictionRequest(handler, text, null), 3)
                return Unit
            }

            1 -> {
                val result = value as LinkResult
                val mapper = target as LinkStateMapper
                // The button is enabled only while the link handler's current state is not busy,
                // read once at call time. Completion is true only for a LinkCompleted result.
                val enabled = !((mapper.linkHandler as LinkHandler).state.flow.value as LinkUiState).isBusy
                val completed = result is LinkCompleted
                val onComplete = NoOpCallback.instance
                return PrimaryButtonStates.of(false, enabled, ButtonStateSpec(completed, false, onComplete))
            }

            2 -> {
                val state = value as ProcessingState
                val mapper = target as SheetStateMapper
                val enabled = (mapper.source as SheetState).isEnabled
                // Kinds 2 and 3 build the same button spec from a processing state. They differ
                // only in the first argument to PrimaryButtonStates.of and in the MappedCallback
                // code, 26 here and 27 below.
                val onComplete = MappedCallback(mapper, 26)
                val succeeded = state.succeeded
                val delayed = state.delayed
                return PrimaryButtonStates.of(true, enabled, ButtonStateSpec(succeeded, delayed, onComplete))
            }

            3 -> {
                val state = value as WalletProcessingState
                val mapper = target as WalletStateMapper
                val enabled = (mapper.source as WalletSheetState).isEnabled
                val onComplete = MappedCallback(mapper, 27)
                val succeeded = state.succeeded
                val delayed = state.delayed
                return PrimaryButtonStates.of(false, enabled, ButtonStateSpec(succeeded, delayed, onComplete))
            }

            4 -> {
                // Kinds 4 and 6 reach different branches of handleBack because it switches on the
                // same kind.
                handleBack(value as BackCallback)
                return Unit
            }

            5 -> {
                val method = value as SupportedMethod
                val sink = target as AuthSink
                val event = MethodSelectedEvent(method.code)
                // Only the method's code is forwarded, wrapped in a MethodSelectedEvent.
                sink.handle(event)
                return Unit
            }

            6 -> {
                handleBack(value as BackCallback)
                return Unit
            }

            7 -> {
                val scope = value as SemanticsPropertyReceiver
                // Exposes the header's current label text as the semantics text of the node.
                SemanticsProps.applyText(scope, (target as HeaderElement).state.content.label)
                return Unit
            }

            8 -> {
                val paymentMethods = value as List<*>
                val state = target as SheetState
                val items = ArrayList<Any?>(IterableSizes.sizeOrDefault(paymentMethods, 10))
                // Produces one state per method in input order, each built with the sheet's config
                // and formatter; an empty input gives an empty list.
                for (method in paymentMethods as Iterable<ThemeColorSpec>) {
                    items.add(createPaymentMethodState(method, state.config, state.formatter))
                }
                return items
            }

            9 -> {
                val selection = value as PaymentSelection?
                val dispatcher = target as ActionDispatcher
                // False only when edit mode is on and both the selection and its inner selection
                // are non-null; a null selection, or edit mode off, gives true.
                return !(dispatcher.editMode && selection != null && selection.selection != null)
            }

            10 -> {
                val flag = value as Boolean
                val interactor = target as SheetInteractor
                val name = interactor.name
                val customer = interactor.customer
                val billing = interactor.billing
                val items = interactor.items
                val config = interactor.config
                // Copies every other value from the interactor as it is now, replacing only the
                // second slot with the incoming flag.
                return SheetViewState(name, flag, customer, billing, items, config)
            }

            11 -> {
                value as EditEvent
                val interactor = target as DefaultEditInteractor
                val paymentMethod = interactor.viewState.data.paymentMethod
                // The update callback receives the current payment method, and it runs before
                // onDone.
                interactor.onUpdate.invoke(paymentMethod)
                interactor.onDone.invoke()
                return Unit
            }

            12 -> {
                val event = value as SheetEvent
                val sink = target as EventSink
                val wrapped = SheetEventWrapper(event)
                (sink as SheetInteractor).dispatch(wrapped)
                return Unit
            }

            13 -> {
                val bitmap = value as Bitmap?
                val view = target as ImageView
                // A null bitmap hides the view but leaves the previous image set.
                if (bitmap != null) {
                    view.setVisibility(View.VISIBLE)
                    view.setImageBitmap(bitmap)
                } else {
                    view.setVisibility(View.GONE)
                }
                return Unit
            }

            14 -> {
                // Kinds 14, 18 and 23 all defer to entriesFor, which uses the same kind to pick
                // where the field id comes from.
                return entriesFor(value as FieldValue)
            }

            15 -> {
                // Kinds 15 and 17 share resolveText, but only 15 does the bank lookup.
                return resolveText(value as String)
            }

            16 -> {
                val country = value as String?
                val ordinal = (target as AddressConfig).collectionMode.ordinal
                // The collection mode's ordinal decides the keys. 0 gives country-dependent keys,
                // 1 gives every address field key, 2 gives an empty set, and any other ordinal
                // throws.
                val fieldKeys: Set<*>
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw androidx.fragment.app.a0_2()
                        }
                        fieldKeys = EmptySetHolder.instance
                    } else {
                        val allFields = AddressFieldLists.all
                        val keys = ArrayList<Any?>(IterableSizes.sizeOrDefault(allFields, 10))
                        for (field in allFields) {
                            keys.add(field.key)
                        }
                        fieldKeys = CollectionUtils.toSetOf(keys)
                    }
                } else {
                    val keys: ArrayList<Any?>
                    // A null country falls to the else branch, which keeps every field but Name.
                    // For example, "DE" keeps PostalCode while "US" drops it.
                    when (country) {
                        // These countries leave out the postal code as well as the name.
                        "CA", "GB", "US" -> {
                            val allFields = AddressFieldLists.all
                            val kept = ArrayList<Any?>()
                            for (field in allFields as Iterable<*>) {
                                val addressField = field as AddressField
                                if (addressField != AddressField.PostalCode && addressField != AddressField.Name) {
                                    kept.add(field)
                                }
                            }
                            keys = ArrayList(IterableSizes.sizeOrDefault(kept, 10))
                            for (field in kept as ArrayList<AddressField>) {
                                keys.add(field.key)
                            }
                        }

                        else -> {
                            val allFields = AddressFieldLists.all
                            val kept = ArrayList<Any?>()
                            for (field in allFields as Iterable<*>) {
                                if ((field as AddressField) == AddressField.Name) {
                                    continue
                                }
                                kept.add(field)
                            }
                            keys = ArrayList(IterableSizes.sizeOrDefault(kept, 10))
                            for (field in kept as ArrayList<AddressField>) {
                                keys.add(field.key)
                            }
                        }
                    }
                    fieldKeys = CollectionUtils.toSetOf(keys)
                }
                return fieldKeys
            }

            17 -> {
                return resolveText(value as String)
            }

            18 -> {
                return entriesFor(value as FieldValue)
            }

            19 -> {
                return fieldsForInput(value as String?)
            }

            20 -> {
                // A required checkbox yields the required-field error only while unchecked; a
                // checked box, or an optional one, gives null.
                return if (!(value as Boolean) && (target as CheckboxField).required) {
                    FieldError(R.string.stripe_field_required, null)
                } else {
                    null
                }
            }

            21 -> {
                val checked = value as Boolean
                val fieldId = (target as ToggleField).fieldId
                // The value text is "true" or "false", and the entry is complete only when
                // checked.
                val text = checked.toString()
                val entry = FieldValue(text, checked)
                return com.bumptech.glide.e_2.listOf(MappedPair(fieldId, entry))
            }

            22 -> {
                return fieldsForInput(value as String?)
            }

            23 -> {
                return entriesFor(value as FieldValue)
            }

            24 -> {
                // Stores the window-relative bounds of the laid-out node each time this runs,
                // replacing any earlier bounds.
                val coordinates = value as LayoutCoordinates
                (target as BoundsHolder).bounds = androidx.compose.ui.layout.a_2.boundsInWindow(coordinates)
                return Unit
            }

            25 -> {
                val position = (value as Number).toInt()
                // Inside kind 25 this inner check always takes the SelectorView path.
                when (kind) {
                    25 -> SelectorView.stateOf(target as SelectorView).position = position
                    else -> (target as PositionHolder).position = position
                }
                return Unit
            }

            26 -> {
                val position = (value as Number).toInt()
                // Here the kind is 26, so the PositionHolder path is the one that runs.
                when (kind) {
                    25 -> SelectorView.stateOf(target as SelectorView).position = position
                    else -> (target as PositionHolder).position = position
                }
                return Unit
            }

            27 -> {
                val bank = value as BankEntry?
                val view = target as ParentView
                val helperLayout: TextInputLayout = view.viewBinding.e
                // Helper text shows the matched bank's name and is switched off when no bank
                // matches, so an earlier name is not left visible.
                if (bank != null) {
                    helperLayout.helperText = bank.name
                    view.viewBinding.e.isHelperTextEnabled = true
                } else {
                    helperLayout.helperText = null
                    view.viewBinding.e.isHelperTextEnabled = false
                }
                val accountField: BecsDebitAccountNumberEditText = view.viewBinding.b
                // Only the first two characters of the bank prefix choose the minimum length. For
                // a prefix starting "06" the minimum is 8, for "80" it is 4, and with no bank or
                // an unlisted prefix such as "99" it is 5.
                val prefix = bank?.prefix?.let { StringSlicing.takeFirst(2, it) }

                // Minimum account number length depends on the bank code prefix.
                accountField.setMinLength(
                    when (prefix) {
                        null -> 5
                        "00" -> 9
                        "01" -> 9
                        "03" -> 6
                        "06" -> 8
                        "08" -> 9
                        "73" -> 6
                        "80" -> 4
                        else -> 5
                    }
                )
                return Unit
            }

            28 -> {
                val countryCode = value as CountryCode
                val view = target as ShippingInfoWidget
                view.updateCountry(countryCode)
                // The postal row is shown only for country values in the postal list. The postal
                // field's error display and text are reset on every country change, so a code
                // entered for the previous country does not carry over.
                val visibility = if (CountryLists.postalCountries.contains(countryCode.value)) View.VISIBLE else View.GONE
                view.postalLayout.setVisibility(visibility)
                val postalField: PostalCodeEditText = view.postalField
                postalField.setShouldShowError(false)
                postalField.setText(null)
                return Unit
            }

            else -> {
                // Any kind outside 0 to 28 lands here and is treated as a back press.
                handleBack(value as BackCallback)
                return Unit
            }
        }
    }
}
