// Stand-in for the Payment SDK's vertical-layout interactor pieces under short names (hl.*): the interactor (r_2) and the callbacks it is built with; the saved-method action (m0) and saved-card icon sizes (z0_2); the tab-click callback (v_2).
package hl

/** DefaultPaymentMethodVerticalLayoutInteractor: the parts it was built with, in order. */
class r_2(@JvmField vararg val parts: Any?)

/** A callback on [target] of the given kind; calls are recorded. */
class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    val calls = ArrayList<Any?>()
    override fun invoke(p1: Any?): Any? { calls.add(p1); return Unit }
}

/** The form elements of a code (kind 0). */
class n_2(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (target as lk.y_2).d(p1 as String?)
}

/** Maps the mandate to its text. */
object o_2 {
    @JvmField val a: Function1<Any?, Any?> = { it }
}

/** Creates a form interactor for a code (kind 1) or reports whether it has one (kind 0). */
class m_2(@JvmField val viewModel: Any?, @JvmField val metadata: sj.k_2, @JvmField val holder: lk.e_2, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (kind == 1) lk.x0_2.create(p1 as String, viewModel, metadata, holder) else metadata.u().contains(p1)
}

/** The saved-method action. */
enum class m0 { NONE, MANAGE_ALL, EDIT_CARD_BRAND, MANAGE_ONE }

/** Saved-card icon sizes: a height, b width. */
object z0_2 {
    @JvmField val a = 40f
    @JvmField val b = 56f
}

/** The tab-click callback. */
fun interface v_2 {
    fun a(tab: Any?)
}
