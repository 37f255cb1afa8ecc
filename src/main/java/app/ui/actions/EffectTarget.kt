/*
 * With one abstract method, Kotlin callers can pass a lambda.
 */
package app.ui.actions

/** Receives the last value of a state when the effect that watched it is disposed. */
fun interface EffectTarget {
    fun onDispose(value: Any?)
}
