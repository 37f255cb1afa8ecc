// Stand-in for the payment SDK's merged state lambda (kind 3: open the saved method's edit flow by setting its state).
package app.actions

class StateLambda(private val state: androidx.compose.runtime.MutableState<Any?>?, private val kind: Int) : Function0<Unit> {
    override fun invoke() { state?.setValue(true) }
}
