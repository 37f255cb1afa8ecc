// Stand-in for Kotlin ranges under their R8 name (ap.d_2): ClosedFloatingPointRange.
package ap

typealias d_2<T> = ClosedFloatingPointRange<T>
