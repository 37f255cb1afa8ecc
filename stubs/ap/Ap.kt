// Stand-in for Kotlin ranges under their R8 names (ap.*): ClosedFloatingPointRange (d_2) and IntRange (g_2).
package ap

typealias d_2<T> = ClosedFloatingPointRange<T>
typealias g_2 = IntRange
