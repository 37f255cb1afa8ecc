/*
 * One shared two-argument function that ignores its arguments and returns Unit.
 */
package app.ui.compose

object ImageFallbacks {
    /** Shows nothing where an image failed to load. */
    @JvmField
    val blank: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
}
