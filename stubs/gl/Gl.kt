// Stand-in for the payment SDK's saved-method icon constants (gl.c_2).
package gl

object c_2 {
    @JvmField val a = Unit
}
