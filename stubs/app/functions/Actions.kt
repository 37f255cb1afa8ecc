// Stand-in for Kotlin's FunctionN under the app.functions names (Action0/1/2): the Kotlin function types themselves.
package app.functions

typealias Action0 = Function0<Any?>
typealias Action1 = Function1<Any?, Any?>
typealias Action2 = Function2<Any?, Any?, Any?>
