// Stand-in for Kotlin's collectionSizeOrDefault (cp.k_2).
package cp

object k_2 {
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = iterables.IterableSizes.sizeOrDefault(iterable, default)
}
