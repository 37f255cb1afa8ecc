// Stand-in for Compose UI text's per-thread Paint cache used when applying font variations.
package app.font

import android.graphics.Paint

object PaintCache {
    @JvmField val threadLocalPaint = ThreadLocal<Paint>()
}
