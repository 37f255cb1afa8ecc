// Stand-in for Compose foundation shapes: rounded-corner shapes by percent.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

class RoundedCornerShape(val percent: Int) : Shape {
    override fun equals(other: Any?) = other is RoundedCornerShape && other.percent == percent
    override fun hashCode() = percent
}

@JvmField val CircleShape = RoundedCornerShape(50)
