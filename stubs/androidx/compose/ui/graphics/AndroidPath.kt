// Stand-in for Compose ui-graphics' AndroidPath: a Compose path over an Android path (made by a_2.f in Color.kt).
package androidx.compose.ui.graphics

class AndroidPath(@JvmField val internalPath: android.graphics.Path = android.graphics.Path())
