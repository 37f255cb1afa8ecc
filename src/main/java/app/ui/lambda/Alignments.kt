package app.ui.lambda

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Wrap-content layout node: where content goes in the free space ([SwitchingLambda] kinds 0 to 2). */
class AlignmentNode(@JvmField var alignmentCallback: (IntSize, LayoutDirection) -> IntOffset)

/** Blocks that must never run call this with what they were given. */
object ErrorThrower {
    fun reject(value: Any?): Nothing = throw IllegalStateException("This block must not be invoked (receiver: $value)")
}
