package app.ui.lambda

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/**
 * Layout block that places [placeable] at the offset the owner's alignment callback
 * picks for the free space inside the [width] x [height] box.
 */
class PlacementBlock(
    @JvmField val owner: AlignmentNode,
    @JvmField val width: Int,
    @JvmField val placeable: Placeable,
    @JvmField val height: Int,
    @JvmField val measureScope: MeasureScope,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as Placeable.PlacementScope
        val alignmentCallback = owner.alignmentCallback
        val placeableWidth = placeable.width
        // Free space is the box minus the placeable. For example, a 100x50 box and a 60x20
        // placeable give 40x30, which the callback turns into the offset.
        val freeWidth = width - placeableWidth
        val placeableHeight = placeable.height
        val size = IntSize(freeWidth, height - placeableHeight)
        with(scope) {
            // The placeable is placed at zIndex 0.
            placeable.place(alignmentCallback.invoke(size, measureScope.layoutDirection), 0.0f)
        }
        return Unit
    }
}
