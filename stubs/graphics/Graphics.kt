// Stand-in for Compose ui-graphics: Canvas over an Android canvas, Color, Shadow, graphics layer scope, TransformOrigin, shader brush.
package graphics

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath

/** Compose Canvas backed by an Android canvas. */
class DrawCanvas(@JvmField val nativeCanvas: Canvas) {
    fun drawPath(path: AndroidPath, paint: Paint) = nativeCanvas.drawPath(path.internalPath, paint)
    fun save() { nativeCanvas.save() }
    fun restore() = nativeCanvas.restore()
    /** clipOp 1 is Intersect. */
    fun clipRect(rect: RectF, clipOp: Int) { if (clipOp == 1) nativeCanvas.clipRect(rect) else nativeCanvas.clipOutRect(rect) }
    fun clipPath(path: AndroidPath, clipOp: Int) { if (clipOp == 1) nativeCanvas.clipPath(path.internalPath) else nativeCanvas.clipOutPath(path.internalPath) }
}

/** Colours are packed sRGB: ARGB in the high 32 bits. */
object Colors {
    @JvmStatic fun of(argb: Int): Long = argb.toLong() shl 32
    @JvmStatic fun toArgb(color: Long): Int = (color ushr 32).toInt()
    @JvmField val unspecified: Long = 0x10L
}

class ShadowStyle(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object { @JvmField val none = ShadowStyle(Colors.of(0xff000000.toInt()), 0L, 0f) }
}

/** A brush that paints through a shader. */
class ShaderBrush(@JvmField val shader: android.graphics.Shader)

/** GraphicsLayerScope: the layer properties a block sets. */
class LayerScope {
    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    var transformOrigin: Long = TransformOriginValue.center.packedValue
}

/** TransformOrigin: pivot fractions as float bits (x high, y low). */
class TransformOriginValue(@JvmField val packedValue: Long) {
    constructor(x: Float, y: Float) : this(geometry.GeoOffset.pack(x, y))
    companion object { @JvmField val center = TransformOriginValue(0.5f, 0.5f) }
}
