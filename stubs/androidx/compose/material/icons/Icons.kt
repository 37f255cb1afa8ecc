// Stand-in for Compose material icons: the Icons holder and its Outlined set.
package androidx.compose.material.icons

/**
 * Compose also has Filled, Rounded, Sharp and TwoTone sets.
 */
object Icons {
    object Outlined
}
