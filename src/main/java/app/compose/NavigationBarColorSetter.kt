package app.compose

import android.os.Build
import android.view.View
import android.view.Window

import j.t0_2

import m3.l2_2
import m3.m2_2
import m3.n2_2

/**
 * Does nothing when window is null.
 */
class NavigationBarColorSetter(val window: Window?, val view: View, val color: Long) :
    kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val w = window
        if (w != null) {
            val t0 = t0_2(view, 16)
            val i = Build.VERSION.SDK_INT
            val controller: qc.e_2
            // API 30 and up use the window's insetsController. API 26 to 29 use m2_2, and older
            // versions use l2_2.
            if (i >= 30) {
                val insetsController = n2_2(w.insetsController, t0)
                controller = insetsController
                insetsController.d = w
            } else {
                controller = if (i >= 26) m2_2(w, t0) else l2_2(w, t0)
            }

            // color is a packed Long and is converted to an Android int color before it is set.
            w.navigationBarColor = androidx.compose.ui.graphics.a_2.s(color)

            val v = controller

            // This is always called with true once a controller exists.
            v.X(true)
        }
    }
}
