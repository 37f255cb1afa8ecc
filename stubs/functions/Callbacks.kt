// Stand-in for Kotlin's function types under the functions.Callback* names: the same FunctionN types.
package functions

typealias Callback0 = Function0<Any?>
typealias Callback2 = Function2<Any?, Any?, Any?>
typealias Callback3 = Function3<Any?, Any?, Any?, Any?>
