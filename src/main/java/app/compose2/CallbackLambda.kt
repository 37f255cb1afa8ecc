/*
 * Wraps a click so onClick runs inside the guard's processEvent; the guard must be non-null.
 */
package app.compose2

import clicks.ClickGuard

/** Kind 25: the click of a debounced clickable; [onClick] runs through the remembered guard. */
class CallbackLambda(val kind: Int, val guard: ClickGuard?, val onClick: Function0<Unit>?) : Function0<Unit> {
    override fun invoke() {
        guard!!.processEvent { onClick?.invoke() }
    }
}
