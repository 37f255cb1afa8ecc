// Stand-in for Compose foundation shapes: rounded-corner shapes by percent or size in dp.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

open class RoundedCornerShape(val percent: Int, val size: Float = 0f) : Shape {
    /** All corners rounded by [size] dp. */
    constructor(size: Float) : this(0, size)
    override fun equals(other: Any?) = other is RoundedCornerShape && other.percent == percent && other.size == size
    override fun hashCode() = percent * 31 + size.hashCode()
}

@JvmField val CircleShape = RoundedCornerShape(50)
