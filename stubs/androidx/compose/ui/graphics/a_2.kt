// Stand-in for Compose ui-graphics' AndroidPath and its Path() factory (R8 name a_2.f).
package androidx.compose.ui.graphics

class AndroidPath(@JvmField val internalPath: android.graphics.Path = android.graphics.Path())

object a_2 {
    @JvmStatic fun f(): AndroidPath = AndroidPath()
}
