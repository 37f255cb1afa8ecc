// Stand-in for Compose State refs: a read-only State and a MutableState<Boolean>.
package app.state

typealias LiveDataRef = androidx.compose.runtime.State<Any?>
typealias MutableBooleanRef = androidx.compose.runtime.MutableState<Any?>
