// Stand-in for Compose material's dropdown-menu spacing.
package app.material

object MenuMetrics {
    const val spacing = 48
}
