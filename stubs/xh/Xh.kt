// Stand-in for a Financial Connections view-model callback (xh.d_2 kind 5: cancel).
package xh

class d_2(private val viewModel: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? { (viewModel as ki.z_2).onCancelClick(); return Unit }
}
