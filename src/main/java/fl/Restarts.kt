/*
 * Each class captures the arguments of one ComposeHelpers composable and, when invoked, calls it
 * again with the Composer passed as the first argument, the stored flags with bit 0 set and the
 * other values unchanged. The second argument is ignored and the result is always Unit.
 */
package fl

import app.util.ComposeHelpers

/** Restart of PaymentMethodList. */
class PaymentMethodListRestart(
    private val paymentMethods: List<*>, private val selectedItem: Int, private val enabled: Boolean, private val onItemSelectedListener: Function1<Any?, Any?>,
    private val imageLoader: lm.u_2, private val modifier: androidx.compose.ui.Modifier?, private val lazyListState: d0.f0_2?, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Example: a stored changed of 4 is passed as 5, while an odd value such as 7 passes
        // unchanged.
        ComposeHelpers.PaymentMethodList(paymentMethods, selectedItem, enabled, onItemSelectedListener, imageLoader, modifier, lazyListState, p1 as androidx.compose.runtime.Composer, changed or 1, defaults)
        return Unit
    }
}

/** kind 1: restart of showRemovePaymentMethodDialog. */
class RemovePaymentMethodDialogRestart(private val changed: Int, private val kind: Int, private val paymentMethod: lk.q_2, private val onConfirm: Function0<Any?>, private val onDismiss: Function0<Any?>) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposeHelpers.showRemovePaymentMethodDialog(paymentMethod, onConfirm, onDismiss, p1 as androidx.compose.runtime.Composer, changed or 1)
        return Unit
    }
}
