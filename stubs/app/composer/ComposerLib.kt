// Stand-in for Compose runtime helpers under the app.composer name: the same as t6.k_2 u (key hash) and x (end node groups).
package app.composer

import androidx.compose.runtime.ComposerImpl

object ComposerLib {
    @JvmStatic fun updateHash(hash: Int, composer: ComposerImpl, value: Int, setter: Function2<Any?, Any?, Any?>) = t6.k_2.setCompositeKeyHash(hash, composer, value, setter)
    @JvmStatic fun endNodeGroups(composer: ComposerImpl, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = t6.k_2.endGroups(composer, a, b, c, d)
}
