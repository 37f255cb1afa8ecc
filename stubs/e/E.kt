// Stand-in for the Payment SDK's saved-method form factory (e.f_2 kind 28): the form interactor of a saved method's code.
package e

class f_2(@JvmField val viewModel: Any?, @JvmField val metadata: sj.k_2, @JvmField val holder: lk.e_2, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = lk.x0_2.create(p1 as String, viewModel, metadata, holder)
}
