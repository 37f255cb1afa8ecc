// Stand-in for the Payment SDK's vertical-mode pieces under short names (lk.*): customer state holder, Link inline handler and signup, form helper, callbacks that a test can read back.
package lk

/** The saved payment methods (b gives the list) and the customer state (d). */
class SavedMethods(@JvmField val b: Function0<Any?>)
class e_2(@JvmField val c: SavedMethods, @JvmField val d: Any?)

/** The selection key: the selection's Link account. */
object d_2 {
    @JvmField val c: Function1<Any?, Any?> = { it }
}

/** The Link handler class (payWithLinkInline's owner). */
class r1_2

/** A reference to a member function: arity, receiver, owner, name, signature, flags. */
class u1_2(@JvmField vararg val parts: Any?)

/** LinkInlineHandler: the coroutine scope, payWithLinkInline, the selection, the update callback, the Link state, the onboarding flag. */
class x1_2(@JvmField vararg val parts: Any?)

/** Link signup: runs the inline handler (kind 0). */
class v_2(@JvmField val handler: x1_2, @JvmField val kind: Int)

/** A callback of the view model; each call is recorded with its kind. */
class x_2(@JvmField val viewModel: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    val calls = ArrayList<Any?>()
    override fun invoke(p1: Any?): Any? { calls.add(p1); return Unit }
}

/** The view model's form-change callback (kind 0). */
class w_2(@JvmField val viewModel: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    val calls = ArrayList<Pair<Any?, Any?>>()
    override fun invoke(p1: Any?, p2: Any?): Any? { calls.add(p1 to p2); return Unit }
}

/** The form helper: d(code) is whether the method's form needs the customer's input (a code the metadata offers). */
class y_2(
    @JvmField val a: Any?, @JvmField val b: sj.k_2, @JvmField val c: w_2, @JvmField val e: x_2, @JvmField val f: Any?, @JvmField val g: v_2,
) {
    fun d(code: String?): Boolean = code != null && b.u().contains(code)
}

/** Creates the form interactor of a payment method code. */
object x0_2 {
    @JvmStatic fun create(code: String, viewModel: Any?, metadata: sj.k_2, customerStateHolder: e_2): FormInteractor = FormInteractor(code, metadata)

    /** The wallets header state: null when neither Link nor Google Pay is available. */
    @JvmStatic fun create(
        linkAvailable: Boolean?, linkEmail: String?, googlePayReady: Boolean, buttonType: Any?, allowsDelayedMethods: Boolean,
        items: List<*>, billing: Any?, onGooglePay: () -> Unit, onLink: () -> Unit, isSetupIntent: Boolean,
    ): WalletsState? = if (linkAvailable != true && !googlePayReady) null
        else WalletsState(linkAvailable, linkEmail, googlePayReady, buttonType, allowsDelayedMethods, items, billing, onGooglePay, onLink, isSetupIntent)
}

class FormInteractor(val code: String, val metadata: sj.k_2)
