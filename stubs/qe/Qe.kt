// Stand-in for FlutterFire Storage's host constant (qe.c_2.k).
package qe

object c_2 {
    @JvmField val k = "firebasestorage.googleapis.com"
}
