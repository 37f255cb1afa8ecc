// Stand-in for Compose foundation's PinnableContainer (LocalPinnableContainer): pins counted until each is released.
package app.lazy

import androidx.compose.runtime.CompositionLocal

class PinHandle {
    @JvmField var pinCount = 0
    fun pin(): PinHandle { pinCount++; return this }
    fun release() { if (pinCount > 0) pinCount-- }

    companion object {
        @JvmField val local = CompositionLocal<PinHandle?> { null }
    }
}
