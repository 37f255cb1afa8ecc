// Stand-in for AndroidX core-view's WindowInsetsControllerCompat under its short name (qc.e_2): setAppearanceLightNavigationBars.
package qc

abstract class e_2 {
    abstract fun setAppearanceLightNavigationBars(light: Boolean)
}
