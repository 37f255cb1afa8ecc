// Stand-in for AndroidX core-view's WindowInsetsControllerCompat under its short name (qc.e_2): X sets the light navigation-bar appearance.
package qc

abstract class e_2 {
    abstract fun X(light: Boolean)
}
