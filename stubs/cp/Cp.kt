// Stand-in for Kotlin's collectionSizeOrDefault under its short name (cp.k_2.S1).
package cp

object k_2 {
    @JvmStatic fun S1(iterable: Iterable<*>, default: Int): Int = iterables.IterableSizes.sizeOrDefault(iterable, default)
}
