// Stand-in for Compose runtime helpers under their short name (t6.k_2): the key hash, the materialized modifier content, the end of groups, groups with a remembered value, mapOf(key to value) and a null check.
package t6

import androidx.compose.runtime.ComposerImpl

object k_2 {
    /** Stores the key hash and sets it on the open node. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: ComposerImpl, value: Int, setter: Function2<Any?, Any?, Any?>) {
        // The hash is stored and the setter run on every call. Compose's Updater.set does this
        // only while inserting or when the remembered value differs.
        composer.updateRememberedValue(hash)
        setter.invoke(composer.currentNode(), value)
    }

    /** Applies the node's modifier and opens the content group [key]. */
    @JvmStatic
    fun materializeAndStartGroup(changed: Int, skippable: Function3<Any?, Any?, Any?, Any?>, updater: Any?, composer: ComposerImpl, key: Int) {
        skippable.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes four groups; a true flag closes a node group. */
    @JvmStatic
    fun endGroups(composer: ComposerImpl, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.end(a); composer.end(b); composer.end(c); composer.end(d)
    }

    /** mapOf(key to value). */
    @JvmStatic
    fun <K, V> mapOf(key: K, value: V): Map<K, V> = kotlin.collections.mapOf(key to value)

    /** Null check of a parameter (Intrinsics.checkNotNullParameter), then a new list for the initializers that follow. */
    @JvmStatic
    fun n(value: Any?, name: String): ArrayList<Any?> {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        return ArrayList()
    }

    /** Opens groups [key1] and [key2] and returns the remembered value. */
    @JvmStatic
    fun startAndRemembered(composer: ComposerImpl, key1: Int, key2: Int): Any? {
        composer.startReplaceableGroup(key1)
        composer.startReplaceableGroup(key2)
        return composer.rememberedValue()
    }
}
