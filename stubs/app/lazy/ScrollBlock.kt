// Stand-in for Compose foundation's scrollBy block under the app.lazy name: moves the scroll values by the delta.
package app.lazy

class ScrollBlock(private val values: app.textfield.ScrollValues, private val delta: Float, private val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        values.value += delta.toInt()
        return Unit
    }
}
