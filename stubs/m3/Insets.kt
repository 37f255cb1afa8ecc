// Stand-in for AndroidX core-view's WindowInsetsControllerCompat implementations under their short names (m3.n2_2 API 30+, m2_2 API 26+, l2_2 older): the light navigation-bar appearance.
package m3

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

class n2_2(private val controller: WindowInsetsController?, private val keyboard: j.t0_2) : qc.e_2() {
    @JvmField var window: Window? = null

    override fun setAppearanceLightNavigationBars(light: Boolean) {
        val flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        window?.let { setLightNavFlag(it, light) }
        controller?.setSystemBarsAppearance(if (light) flag else 0, flag)
    }
}

class m2_2(private val window: Window, private val keyboard: j.t0_2) : qc.e_2() {
    override fun setAppearanceLightNavigationBars(light: Boolean) = setLightNavFlag(window, light)
}

/** Below API 26 the navigation bar has no light appearance. */
class l2_2(private val window: Window, private val keyboard: j.t0_2) : qc.e_2() {
    override fun setAppearanceLightNavigationBars(light: Boolean) {}
}

@Suppress("DEPRECATION")
private fun setLightNavFlag(window: Window, light: Boolean) {
    val decor = window.decorView
    val flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    decor.systemUiVisibility = if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
}
