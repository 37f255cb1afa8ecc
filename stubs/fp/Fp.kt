// Stand-in for kotlinx coroutines names under the shrunk package fp (CoroutineScope, Deferred) and ui-geometry's Offset(x, y).
package fp

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias ResultHolder = kotlinx.coroutines.Deferred<*>

object GeometryUtils {
    fun offset(x: Float, y: Float): Long = offsets.GeometryUtils.packOffset(x, y)
}
