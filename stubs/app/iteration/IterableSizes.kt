// Stand-in for Kotlin's collectionSizeOrDefault under app.iteration: iterables.IterableSizes.
package app.iteration

typealias IterableSizes = iterables.IterableSizes
