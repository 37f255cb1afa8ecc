// Stand-in for Compose UI's pointerInput under its short name (p1.k0_2): a modifier element that keeps the key and the pointer block.
package p1

import androidx.compose.ui.Modifier

class PointerInputElement(@JvmField val key: Any?, @JvmField val block: Any?) : Modifier.Element

object k0_2 {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: Any?): Modifier = modifier.then(PointerInputElement(key, block))
}
