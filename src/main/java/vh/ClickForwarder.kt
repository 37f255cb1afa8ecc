/*
 * Passes each click argument unchanged to the wrapped callback and returns whatever that callback
 * returns.
 */
package vh

/** Kind 1: a content slot's click, handing its argument to [onClick]. */
class ClickForwarder(private val onClick: Function1<*, *>, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (onClick as Function1<Any?, Any?>).invoke(p1)
}
