// Stand-in for the payment SDK's merged action lambda (app.actions.ActionWrapper, kind 19): calls the action it wraps.
package app.actions

class ActionWrapper(private val action: Function0<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = action.invoke()
}
