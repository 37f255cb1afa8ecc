// Stand-in for Kotlin's empty set singleton under the app.collections name (the empty hidden-field ids).
package app.collections

object NoItems {
    @JvmField val instance: Set<Any?> = emptySet()
}
