// Stand-in for Kotlin coroutine types under their R8 names (mo.*).
package mo

typealias j_2 = kotlin.coroutines.CoroutineContext
