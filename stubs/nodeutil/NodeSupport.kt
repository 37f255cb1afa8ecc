// Stand-in for Compose layout-node helpers under the nodeutil names (the t6.k_2 functions): key hash, content start, node end.
package nodeutil

import androidx.compose.runtime.ComposerImpl

object NodeSupport {
    @JvmStatic fun updateKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: Function2<Any?, Any?, Any?>) = t6.k_2.setCompositeKeyHash(hash, composer, value, setter)
    @JvmStatic fun startContent(changed: Int, content: Function3<Any?, Any?, Any?, Any?>, updater: Any?, composer: ComposerImpl, key: Int) = t6.k_2.materializeAndStartGroup(changed, content, updater, composer, key)
    @JvmStatic fun endNode(composer: ComposerImpl, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = t6.k_2.endGroups(composer, a, b, c, d)
}
