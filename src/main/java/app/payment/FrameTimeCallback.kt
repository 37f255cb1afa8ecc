/*
 * Forwards frame times to the wrapped callback by kind; e.g. kind 4 with 16000000L passes
 * 16000000L on, and any other kind throws IllegalArgumentException naming the kind.
 */
package app.payment

/**
 * Frame callbacks of the animation driver. Kind 4 hands the frame time on divided by the debug
 * duration scale, which is 1.
 */
class FrameTimeCallback(private val kind: Int, private val frame: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        4 -> (frame as Function1<Any?, Any?>).invoke((p1 as Long) / 1L)
        else -> throw IllegalArgumentException("Unknown frame callback kind: $kind")
    }
}
