// Stand-in for Compose runtime helpers under their short name (t6.k_2): key hash, materialized modifier content, end groups; o is mapOf(key to value).
package t6

import androidx.compose.runtime.ComposerImpl

object k_2 {
    /** Stores the key hash and sets it on the open node. */
    @JvmStatic
    fun u(hash: Int, composer: ComposerImpl, value: Int, setter: Function2<Any?, Any?, Any?>) {
        composer.l0(hash)
        setter.invoke(composer.currentNode(), value)
    }

    /** Applies the node's modifier and opens the content group [key]. */
    @JvmStatic
    fun v(changed: Int, skippable: Function3<Any?, Any?, Any?, Any?>, updater: Any?, composer: ComposerImpl, key: Int) {
        skippable.invoke(updater, composer, changed)
        composer.a0(key)
    }

    /** Closes four groups; a true flag closes a node group. */
    @JvmStatic
    fun x(composer: ComposerImpl, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.t(a); composer.t(b); composer.t(c); composer.t(d)
    }

    /** mapOf(key to value). */
    @JvmStatic
    fun <K, V> o(key: K, value: V): Map<K, V> = mapOf(key to value)

    /** Null check of a parameter (Intrinsics.checkNotNullParameter), then a new list for the initializers that follow. */
    @JvmStatic
    fun n(value: Any?, name: String): ArrayList<Any?> {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        return ArrayList()
    }

    /** Opens groups [key1] and [key2] and returns the remembered value. */
    @JvmStatic
    fun i(composer: ComposerImpl, key1: Int, key2: Int): Any? {
        composer.a0(key1)
        composer.a0(key2)
        return composer.E()
    }
}
