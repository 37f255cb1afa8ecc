package app.platform.services

import android.graphics.RectF

/** Rectangles from packed geometry values. */
object RectBuilder {
    /** The rectangle of the packed size centred on the packed offset. */
    fun fromCenter(center: Long, size: Long): RectF {
        val x = e1.Offsets.x(center)
        val y = e1.Offsets.y(center)
        val halfWidth = e1.Sizes.width(size) / 2
        val halfHeight = e1.Sizes.height(size) / 2
        return RectF(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight)
    }
}
