// Stand-in for Compose ui-graphics' AndroidPath: a Compose path over an Android path (made by a_2.Path in Color.kt), with its scratch rect.
package androidx.compose.ui.graphics

class AndroidPath(@JvmField val internalPath: android.graphics.Path = android.graphics.Path()) {
    /** The same Android path, under the name DelegatingFunction reads. */
    val androidPath: android.graphics.Path get() = internalPath
    /** The scratch rect ovals are set through. */
    val bounds = android.graphics.RectF()
}
