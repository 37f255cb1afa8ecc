/*
 * Sets a window's navigation bar color from a packed Compose color and asks for a light navigation
 * bar appearance. The insets controller it uses is chosen by SDK level. A null window makes it do
 * nothing.
 */
package app.compose

import android.os.Build
import android.view.View
import android.view.Window

import j.t0_2

import m3.l2_2
import m3.m2_2
import m3.n2_2

class NavigationBarColorSetter(val window: Window?, val view: View, val color: Long) :
    kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val currentWindow = window
        if (currentWindow != null) {
            val softwareKeyboard = t0_2(view, 16)
            val sdk = Build.VERSION.SDK_INT
            val controller: qc.e_2
            // On R and later, the window's own insetsController is wrapped and also given the
            // window. From O through Q, and on older releases, different controller classes are
            // built from the window itself.
            if (sdk >= Build.VERSION_CODES.R) {
                val insetsController = n2_2(currentWindow.insetsController, softwareKeyboard)
                controller = insetsController
                insetsController.window = currentWindow
            } else {
                controller = if (sdk >= Build.VERSION_CODES.O) m2_2(currentWindow, softwareKeyboard) else l2_2(currentWindow, softwareKeyboard)
            }

            // The Long color is converted to an ARGB int before it is set on the window.
            currentWindow.navigationBarColor = androidx.compose.ui.graphics.a_2.toArgb(color)

            // The appearance is set to light whatever the chosen color is.
            controller.setAppearanceLightNavigationBars(true)
        }
    }
}
