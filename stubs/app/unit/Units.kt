// Stand-in for Compose UI unit under app.unit names: PaddingValue is a Dp, DensityScope is Density.
package app.unit

typealias PaddingValue = androidx.compose.ui.unit.Dp
typealias DensityScope = androidx.compose.ui.unit.Density
