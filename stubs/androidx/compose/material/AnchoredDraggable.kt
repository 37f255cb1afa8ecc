// Stand-in for Compose Material's AnchoredDraggableState: an offset between anchors, animated to a target anchor frame by frame.
package androidx.compose.material

import kotlinx.coroutines.delay

/** The last drag velocity (px/s); [current] reads it. */
class DragVelocity(@JvmField var value: Float = 0f) {
    fun current(): Float = value
}

class AnchoredDraggableState<T>(private val anchors: Map<T, Float>, initialValue: T) {
    var currentValue: T = initialValue
        private set
    private var offset = anchors.getValue(initialValue)
    @JvmField val velocity = DragVelocity()

    fun offset(): Float = offset

    /** Moves the offset to [target]'s anchor in 16 ms frames over 160 ms (a cancellable suspension per frame). */
    suspend fun animateTo(target: T, velocity: Float) {
        // Ignores velocity and moves linearly, unlike Compose, which animates by the state's spec
        // from that velocity.
        val start = offset
        val end = anchors.getValue(target)
        for (frame in 1..10) {
            delay(16)
            offset = start + (end - start) * frame / 10f
        }
        this.velocity.value = 0f
        currentValue = target
    }
}
