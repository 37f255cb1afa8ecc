/*
 * Bundles several small callbacks into one class, where the integer kind picks the branch that
 * runs and the three untyped slots f0, f1 and f2 hold the captured values that branch casts back
 * to its types. Calls enter through invoke. Kinds 0 to 2 compute and return a value. Kinds 3 to 11
 * are forwarded to dispatch for side effects only and return Unit. Any other kind combines the
 * current values of two StateFlows. Each kind needs its slots to hold the exact types its branch
 * casts to, or a ClassCastException is thrown when the lambda runs.
 */
package app.compose2

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import app.data.Repository
import app.forms.FieldType
import app.forms.FieldValue
import kotlinx.coroutines.flow.StateFlow
import paymentsheet.ContactDetails
import app.payment.PaymentOption
import app.payment.ui.ProfileEvent
import app.payment.ui.ProfileState
import app.payment.ui.ProfileViewModel
import app.profile.ProfileSync
import app.profile.ProfileUpdate
import app.util.StringUtils
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import f0.n_2

/**
 * Merged helper lambdas; [kind] selects which one runs.
 *
 * Each variant carries its captured values in [f0], [f1] and [f2].
 */
class DispatchLambda(
    @JvmField val f0: Any?,
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Puts listState in f0 and state in f1, which are the slots kind 1 reads, so the argument
     * order differs from the slot order.
     */
    constructor(state: androidx.compose.runtime.State<*>, listState: d0.f0_2, content: d0.d_2) : this(listState, state, content, 1)

    /**
     * Builds a kind 11 instance for the else branch of dispatch, with the callback in f0, the
     * option in f1 and the expanded flag in f2.
     */
    constructor(expanded: androidx.compose.runtime.MutableState<Any?>, onSelect: (PaymentOption) -> Unit, option: PaymentOption) : this(onSelect, option, expanded, 11)

    // Runs the side-effect-only variants (kinds 3 to 11).
    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        // Any kind without its own case here falls into the else branch, so calling dispatch
        // directly with a kind outside 3 to 10 runs the kind 11 code.
        when (kind) {
            // Detaches both listeners from the view: the attach-state listener held in f1 and the
            // pooling-container listener held in f2.
            3 -> {
                val view = f0 as v1.a_2
                view.removeOnAttachStateChangeListener(f1 as o.f_2)
                val listener = f2 as v1.l2_2
                xc.b_2.getPoolingContainerListenerHolder(view).listeners.remove(listener)
            }
            4 -> {
                (f0 as androidx.fragment.app.FragmentManager).f.beginDelayedTransition(f1 as ViewGroup, f2)
            }
            // Plays a context-click haptic on the view before passing f2 to the callback in f1.
            5 -> {
                (f0 as View).performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                (f1 as (Any?) -> Any?).invoke(f2)
            }
            6 -> {
                com.google.android.gms.common.internal.h1_2.clearFocus(f0 as d1.f_2)
                (f1 as (Any?) -> Any?).invoke(f2)
            }
            7 -> {
                val scope = f0 as CoroutineScope
                val listState = f2 as d0.f0_2
                // The launch does not wait for the scroll, so requestFocus is called without
                // waiting for the scroll to finish.
                scope.launch { listState.scrollToItem(0) }
                (f1 as d1.m_2).requestFocus()
            }
            8 -> {
                val scope = f0 as CoroutineScope
                val repository = f1 as Repository
                val request = f2 as d.SubmitRequest
                // The submit runs inside the given scope, so its failures go to that scope and
                // never reach the caller of invoke.
                scope.launch { repository.submit(request) }
            }
            9 -> {
                val scope = f0 as CoroutineScope
                val repository = f1 as Repository
                val onDone = f2 as () -> Any?
                scope.launch { repository.refresh(onDone) }
            }
            10 -> {
                val paymentInfoViewModel = f0 as ProfileViewModel
                val fieldValues = (f1 as androidx.compose.runtime.State<Any?>).value as Map<FieldType, FieldValue?>?
                val checkboxChecked = (f2 as androidx.compose.runtime.State<Any?>).value as Boolean
                // The form is disabled first (the flag that starts true), even when no email was entered.
                paymentInfoViewModel.autocompleteState.l(false)
                // A null map and a missing key both give null here, and these nulls pass unchanged
                // into ContactDetails and ProfileState.
                val fieldName = fieldValues?.get(FieldType.NAME)?.text
                val fieldFirstName = fieldValues?.get(FieldType.FIRST_NAME)?.text
                val fieldEmail = fieldValues?.get(FieldType.EMAIL)?.text
                val fieldPhone = fieldValues?.get(FieldType.PHONE)?.text
                val fieldAddress = fieldValues?.get(FieldType.ADDRESS)?.text
                val fieldCity = fieldValues?.get(FieldType.CITY)?.text
                val fieldPostal = fieldValues?.get(FieldType.POSTAL_CODE)?.text
                // FIRST_NAME goes into the contact, while NAME and LAST_NAME go straight into
                // ProfileState.
                val contactDetails = ContactDetails(fieldFirstName, fieldEmail, fieldPhone, fieldAddress, fieldCity, fieldPostal)
                val fieldLastName = fieldValues?.get(FieldType.LAST_NAME)?.text
                val newState = ProfileState(fieldName, contactDetails, fieldLastName, checkboxChecked)
                // Without an email no update is sent, but the event below is still delivered.
                if (fieldEmail != null) {
                    val profileState = paymentInfoViewModel.addressState
                    // A null addressState value gives hadPhone false and leaves every previous
                    // field empty for the comparisons below.
                    val hadPhone = (profileState.value as ProfileState?)?.contact?.phone != null
                    val previous = (profileState.value as ProfileState?)?.contact
                    // Number of differing characters between the new and the previous contact fields
                    var changes = StringUtils.distance(fieldFirstName ?: "", previous?.firstName ?: "")
                    // Null fields on either side are compared as empty strings, so a field that is
                    // cleared or newly filled also adds to the count.
                    changes += StringUtils.distance(fieldEmail, previous?.email ?: "")
                    changes += StringUtils.distance(fieldPhone ?: "", previous?.phone ?: "")
                    changes += StringUtils.distance(fieldAddress ?: "", previous?.address ?: "")
                    changes += StringUtils.distance(fieldCity ?: "", previous?.city ?: "")
                    changes += StringUtils.distance(fieldPostal ?: "", previous?.postalCode ?: "")
                    val sync = paymentInfoViewModel.eventReporter as ProfileSync
                    val update = ProfileUpdate(fieldEmail, hadPhone, changes)
                    // The send runs in a new scope built on sync.context, so it is not bound to
                    // any scope of the caller.
                    CoroutineScope(sync.context).launch { sync.send(update) }
                }
                val paymentInfoEvent = ProfileEvent(newState)
                val eventSource = paymentInfoViewModel.navigator
                // When resultCallback is null the event is dropped without error.
                eventSource.resultCallback?.invoke(paymentInfoEvent)
            }
            else -> {
                (f2 as androidx.compose.runtime.MutableState<Any?>).value = false
                (f0 as (PaymentOption) -> Any?).invoke(f1 as PaymentOption)
            }
        }
    }

    /**
     * Returns the computed value for kinds 0 to 2, Unit for kinds 3 to 11, and the combined flow
     * value for every other kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Takes the current function from the State in f1 and applies it to f0 to get the
                // new offset.
                val offset = (((f1 as androidx.compose.runtime.State<Any?>).value as (Any?) -> Any?).invoke(f0) as e1.c_2).a
                val previous = f2 as androidx.compose.runtime.MutableState<Any?>
                // Falls back to e1.c_2.Unspecified unless both the previous and new offsets pass fp.f0_2.isSpecified.
                val result = if (fp.f0_2.isSpecified((previous.value as e1.c_2).a) && fp.f0_2.isSpecified(offset))
                    e1.c_2.plus((previous.value as e1.c_2).a, offset) else e1.c_2.Unspecified
                return e1.c_2(result)
            }
            1 -> {
                val content = (f1 as androidx.compose.runtime.State<Any?>).value as d0.j_2
                val listState = f0 as d0.f0_2
                // Builds the key index map from the range held in nearestRangeState and the
                // content currently read from the State.
                val keyIndexMap = e0.p0_2((listState.scrollPosition.nearestRangeState as androidx.compose.runtime.State<*>).value as IntRange, content)
                return d0.p_2(listState, content, f2 as d0.d_2, keyIndexMap)
            }
            2 -> {
                val responder = f0 as n_2
                val rect = n_2.localRectOf(responder, f1 as s1.v_2, f2 as () -> e1.d_2?)
                if (rect != null) {
                    val node = responder.responder as a0.f_2
                    // Throws IllegalStateException with this message when the test on
                    // node.viewportSize and 0L returns true.
                    check(!n2.i_2.a(node.viewportSize, 0L)) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                    val offset = node.relocationOffset(node.viewportSize, rect)
                    // Moves the rect opposite to the relocation offset, so an offset of (10, 20)
                    // shifts the rect by (-10, -20).
                    return rect.translate(fp.f0_2.Offset(-e1.c_2.x(offset), -e1.c_2.y(offset)))
                }
                // Returns null when localRectOf finds no rect.
                return null
            }
            3, 4, 5, 6, 7, 8, 9, 10, 11 -> {
                dispatch()
                return Unit
            }
            else -> return (f0 as (Any?, Any?) -> Any?).invoke((f1 as StateFlow<*>).value, (f2 as StateFlow<*>).value)
        }
    }
}
