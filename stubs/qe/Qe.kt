// Stand-in for FlutterFire Storage's service URI constant (qe.c_2.k).
package qe

import android.net.Uri

object c_2 {
    @JvmField val k: Uri = Uri.parse("https://firebasestorage.googleapis.com")
}
