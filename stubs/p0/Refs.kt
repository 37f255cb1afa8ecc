// Stand-in for Compose runtime effect and state types under the R8 names (p0.*): disposable-effect scope/result and state refs.
package p0

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
typealias EffectResult = androidx.compose.runtime.DisposableEffectResult
typealias LiveDataRef = androidx.compose.runtime.State<Any?>
typealias MutableRef = androidx.compose.runtime.MutableState<Any?>
typealias MutableBooleanRef = androidx.compose.runtime.MutableState<Boolean>
