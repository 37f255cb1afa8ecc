// Stand-in for the payment SDK's click guard (MultipleEventsCutter): runs an event unless one ran within the last 300 ms.
package clicks

interface ClickGuard {
    fun processEvent(event: () -> Unit)
}

class DefaultClickGuard(private val windowMillis: Long = 300L, private val clock: () -> Long = System::currentTimeMillis) : ClickGuard {
    private var lastEvent = Long.MIN_VALUE

    override fun processEvent(event: () -> Unit) {
        val now = clock()
        if (lastEvent == Long.MIN_VALUE || now - lastEvent >= windowMillis) {
            lastEvent = now
            event()
        }
    }
}
